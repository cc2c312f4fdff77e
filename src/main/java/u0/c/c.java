package u0.c;

import dagger.Lazy;
import h.j.a.b.i1.e;

/**
 * A {@link b} that always provides the same instance.
 */
public final class c<T> implements b<T>, Lazy<T> {

    public final T a;

    static {
        new c<>(null);
    }

    /**
     * Accepts null, unlike the factory method a, which first passes the instance to e.b.
     */
    public c(T instance) {
        a = instance;
    }

    /**
     * Returns a {@link b} that always provides the given instance.
     */
    public static <T> b<T> a(T instance) {
        e.b(instance, "instance cannot be null");
        return new c<>(instance);
    }

    @Override
    public T get() {
        return a;
    }
}
