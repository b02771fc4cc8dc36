package f.b.c1;

/**
 * Stand-in for requery's Property (io.requery.proxy.Property): reads and writes one value of an entity.
 */
public interface y<E, V> {

    V get(E entity);

    void set(E entity, V value);
}
