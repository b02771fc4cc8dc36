package f.b.c1;

/**
 * Stand-in for requery's IntProperty (io.requery.proxy.IntProperty).
 */
public interface p<E> extends y<E, Integer> {

    int getInt(E entity);

    void setInt(E entity, int value);
}
