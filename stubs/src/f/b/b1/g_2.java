package f.b.b1;

import java.util.Map;

/**
 * Stand-in for requery's EntityModel (io.requery.meta.EntityModel): the entity types by class.
 */
public class g_2 {

    private final Map<Class<?>, t<?>> types;

    g_2(Map<Class<?>, t<?>> types) {
        this.types = types;
    }

    @SuppressWarnings("unchecked")
    public <T> t<T> typeOf(Class<? extends T> entityClass) {
        // An unmapped class gives null here; requery throws NotMappedException.
        return (t<T>) types.get(entityClass);
    }
}
