package f.b.c1;

/**
 * Stand-in for requery's DoubleProperty (io.requery.proxy.DoubleProperty).
 */
public interface g_2<E> extends y<E, Double> {

    double getDouble(E entity);

    void setDouble(E entity, double value);
}
