package f.b.b1;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for requery's EntityModelBuilder (io.requery.meta.EntityModelBuilder). The model's
 * name is accepted and not kept: there is one model.
 */
public class h_2 {

    private final Map<Class<?>, t<?>> types = new LinkedHashMap<>();

    public h_2(String name) {
    }

    /** addType */
    public h_2 a(t<?> type) {
        types.put(type.getClassType(), type);
        return this;
    }

    /** build */
    public g_2 b() {
        return new g_2(types);
    }
}
