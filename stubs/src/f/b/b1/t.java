/*
 * Keeps the name, class, attributes and factory as passed; the key lookup returns the first key
 * attribute, else null.
 */
package f.b.b1;

import java.util.Set;

import f.b.i1.o.d_2;

/**
 * Stand-in for requery's Type (io.requery.meta.Type): an entity type's name, class, attributes and factory.
 */
public class t<T> {

    private final String name;
    private final Class<T> classType;
    private final Set<p<T, ?>> attributes;
    private final d_2<T> factory;

    t(String name, Class<T> classType, Set<p<T, ?>> attributes, d_2<T> factory) {
        this.name = name;
        this.classType = classType;
        this.attributes = attributes;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public Class<T> getClassType() {
        return classType;
    }

    public Set<p<T, ?>> getAttributes() {
        return attributes;
    }

    public p<T, ?> getSingleKeyAttribute() {
        for (p<T, ?> attribute : attributes) {
            if (attribute.isKey()) {
                return attribute;
            }
        }
        return null;
    }

    public d_2<T> getFactory() {
        return factory;
    }
}
