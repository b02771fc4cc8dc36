package f.b;

/**
 * Stand-in for requery's Persistable (io.requery.Persistable): marks an entity class.
 */
public interface x {
}
