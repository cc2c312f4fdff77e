package app.inject.internal;

import dagger.Lazy;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} that always provides the same instance.
 */
public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {

    public final T instance;

    static {
        new InstanceFactory<>(null);
    }

    /**
     * Accepts null, unlike the factory method create, which first checks it for null.
     */
    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Returns a {@link Factory} that always provides the given instance.
     */
    public static <T> Factory<T> create(T instance) {
        Preconditions.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
