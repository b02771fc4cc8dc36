package f.b.c1;

import java.util.Objects;

import f.b.b1.p;
import f.b.b1.t;

/**
 * Stand-in for requery's EntityProxy (io.requery.proxy.EntityProxy): j (get) and h (set) go through
 * the attribute's property; equals and hashCode compare the values of every attribute of the type.
 */
public class i_2<E> {

    private final E entity;
    private final t<E> type;

    public i_2(E entity, t<E> type) {
        this.entity = entity;
        this.type = type;
    }

    public <V> V j(p<E, V> attribute) {
        // Only reads the value; requery's proxy may first fetch a value in FETCH state.
        return attribute.getProperty().get(entity);
    }

    public <V> void h(p<E, V> attribute, V value) {
        attribute.getProperty().set(entity, value);
        attribute.getPropertyState().set(entity, a0.MODIFIED);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof i_2) || ((i_2<?>) obj).type != type) {
            return false;
        }
        @SuppressWarnings("unchecked")
        i_2<E> other = (i_2<E>) obj;
        for (p<E, ?> attribute : type.getAttributes()) {
            if (!Objects.equals(j(attribute), other.j(attribute))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 31;
        for (p<E, ?> attribute : type.getAttributes()) {
            hash = 31 * hash + Objects.hashCode(j(attribute));
        }
        return hash;
    }
}
