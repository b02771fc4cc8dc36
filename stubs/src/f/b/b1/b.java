package f.b.b1;

import f.b.c1.a0;
import f.b.c1.y;

/**
 * Stand-in for requery's AttributeBuilder (io.requery.meta.AttributeBuilder). Callers write
 * new b<>(name, class), which infers no entity type, so n2 (setProperty) is where the entity type
 * is taken. The flags the airport store does not read (generated, read-only, lazy, nullable,
 * unique) are accepted and not kept.
 */
public class b<T, V> {

    private final String name;
    private final Class<V> classType;
    private y<T, V> property;
    private y<T, a0> propertyState;
    private boolean key;

    public b(String name, Class<V> classType) {
        this.name = name;
        this.classType = classType;
    }

    /** setProperty: also fixes the entity type E of the attribute being built. */
    @SuppressWarnings("unchecked")
    public <E> b<E, V> n2(y<E, V> property) {
        b<E, V> builder = (b<E, V>) (b<?, V>) this;
        builder.property = property;
        return builder;
    }

    /** setPropertyName: the name is the one given to the constructor. */
    public b<T, V> o2(String propertyName) {
        return this;
    }

    /** setPropertyState */
    public b<T, V> p2(y<T, a0> propertyState) {
        this.propertyState = propertyState;
        return this;
    }

    /** setKey */
    public b<T, V> g2(boolean key) {
        this.key = key;
        return this;
    }

    /** setGenerated */
    public b<T, V> c2(boolean generated) {
        return this;
    }

    /** setReadOnly */
    public b<T, V> q2(boolean readOnly) {
        return this;
    }

    /** setLazy */
    public b<T, V> h2(boolean lazy) {
        return this;
    }

    /** setNullable */
    public b<T, V> k2(boolean nullable) {
        return this;
    }

    /** setUnique */
    public b<T, V> t2(boolean unique) {
        return this;
    }

    /** build */
    public p<T, V> S1() {
        return new p<>(name, classType, key, property, propertyState);
    }
}
