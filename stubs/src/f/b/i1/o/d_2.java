package f.b.i1.o;

/**
 * Stand-in for requery's Supplier (io.requery.util.function.Supplier).
 */
public interface d_2<T> {

    T get();
}
