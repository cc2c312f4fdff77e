package app.inject.internal;

import javax.inject.Provider;

import dagger.Lazy;

/**
 * A {@link Provider} to {@link Lazy} adapter that computes its value only once.
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {

    // Marks a value that has not been computed yet.
    public static final Object UNINITIALIZED = new Object();

    /**
     * Holds the cached value, or the marker UNINITIALIZED until the first get. Volatile so that the read
     * outside the lock sees a finished write.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> provider;

    public DoubleCheck(Provider<T> delegate) {
        provider = delegate;
    }

    @Override
    public T get() {
        Object result = instance;
        // The check is repeated inside the lock so that two threads racing here call the delegate
        // only once.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // The delegate may call back into this provider and store instance first; this throws
                    // if that stored result differs.
                    reentrantCheck(this.instance, result);
                    instance = result;
                    // The delegate is dropped after caching and never called again. A null result
                    // is cached too, because only UNINITIALIZED marks "not computed".
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    // Fails when a recursive call already stored a different value.
    public static Object reentrantCheck(Object currentValue, Object newValue) {
        if (currentValue != UNINITIALIZED && currentValue != newValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively "
                    + "returning different results: "
                    + currentValue + " & " + newValue
                    + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }

    /**
     * Returns the given {@link Provider} wrapped in a {@link DoubleCheck}, unless it already is one.
     */
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        // Already-wrapped providers are returned as they are rather than wrapped twice.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<>(delegate);
    }
}
