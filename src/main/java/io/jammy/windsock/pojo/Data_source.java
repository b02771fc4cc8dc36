/*
 * Reads an element's optional name attribute with Simple XML, skipping unmapped content; toString
 * prints only that name.
 */
package io.jammy.windsock.pojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Data_source {

    @Attribute(name = "name", required = false)
    private String name;

    @Override
    public String toString() {
        return "ClassPojo [name = " + name + "]";
    }
}
