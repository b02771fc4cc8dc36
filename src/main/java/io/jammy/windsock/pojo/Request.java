/*
 * Reads an element's optional type attribute with Simple XML, skipping unmapped content; toString
 * prints only that type.
 */
package io.jammy.windsock.pojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Request {

    @Attribute(name = "type", required = false)
    private String type;

    @Override
    public String toString() {
        return "ClassPojo [type = " + type + "]";
    }
}
