package f.b.i1.o;

/**
 * Stand-in for requery's Function (io.requery.util.function.Function).
 */
public interface b<T, R> {

    R apply(T value);
}
