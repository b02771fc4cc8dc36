package f.b.b1;

import f.b.c1.a0;
import f.b.c1.y;

/**
 * Stand-in for requery's QueryAttribute (io.requery.meta.QueryAttribute): one attribute of an entity
 * type - its name, value class, whether it is the key, and the properties that reach its value and state.
 */
public class p<T, V> {

    private final String name;
    private final Class<V> classType;
    private final boolean key;
    private final y<T, V> property;
    private final y<T, a0> propertyState;

    p(String name, Class<V> classType, boolean key, y<T, V> property, y<T, a0> propertyState) {
        this.name = name;
        this.classType = classType;
        this.key = key;
        this.property = property;
        this.propertyState = propertyState;
    }

    public String getName() {
        return name;
    }

    public Class<V> getClassType() {
        return classType;
    }

    public boolean isKey() {
        return key;
    }

    public y<T, V> getProperty() {
        return property;
    }

    public y<T, a0> getPropertyState() {
        return propertyState;
    }
}
