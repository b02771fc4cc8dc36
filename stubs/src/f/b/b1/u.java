package f.b.b1;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import f.b.c1.i_2;
import f.b.i1.o.d_2;

/**
 * Stand-in for requery's TypeBuilder (io.requery.meta.TypeBuilder). The base type, the flags
 * (cacheable, immutable, read-only, stateless, view) and the proxy provider are accepted and not
 * kept: entities here build their own proxy.
 */
public class u<T> {

    private final Class<T> classType;
    private final String name;
    private final Set<p<T, ?>> attributes = new LinkedHashSet<>();
    private d_2<T> factory;

    public u(Class<T> classType, String name) {
        this.classType = classType;
        this.name = name;
    }

    /** setBaseType */
    public u<T> g(Class<? super T> baseType) {
        return this;
    }

    /** setCacheable */
    public u<T> j(boolean cacheable) {
        return this;
    }

    /** setImmutable */
    public u<T> l(boolean immutable) {
        return this;
    }

    /** setReadOnly */
    public u<T> n(boolean readOnly) {
        return this;
    }

    /** setStateless */
    public u<T> p(boolean stateless) {
        return this;
    }

    /** setView */
    public u<T> t(boolean view) {
        return this;
    }

    /** setFactory */
    public u<T> k(d_2<T> factory) {
        this.factory = factory;
        return this;
    }

    /** setProxyProvider */
    public u<T> m(f.b.i1.o.b<T, i_2<T>> proxyProvider) {
        return this;
    }

    /** addAttribute */
    public u<T> a(p<T, ?> attribute) {
        attributes.add(attribute);
        return this;
    }

    /** build */
    public t<T> d() {
        return new t<>(name, classType, Collections.unmodifiableSet(attributes), factory);
    }
}
