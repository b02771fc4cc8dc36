/*
 * Registers Airport's $TYPE in a single model named "default".
 */
package io.jammy.windsock.pojo;

import f.b.b1.g_2;
import f.b.b1.h_2;

public class Models {

    public static final g_2 DEFAULT = new h_2("default")
            .a(Airport.$TYPE)
            .b();

    private Models() {
    }
}
