package f.b.c1;

/**
 * Stand-in for requery's PropertyState (io.requery.proxy.PropertyState).
 */
public enum a0 {
    FETCH,
    LOADED,
    MODIFIED
}
