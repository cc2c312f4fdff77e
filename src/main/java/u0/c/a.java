package u0.c;

import javax.inject.Provider;

import dagger.Lazy;

/**
 * A {@link Provider} to {@link Lazy} adapter that computes its value only once.
 */
public final class a<T> implements Provider<T>, Lazy<T> {

    // Marks a value that has not been computed yet.
    public static final Object c = new Object();

    /**
     * Holds the cached value, or the marker c until the first get. Volatile so that the read
     * outside the lock sees a finished write.
     */
    public volatile Object b = c;
    public volatile Provider<T> a;

    public a(Provider<T> delegate) {
        a = delegate;
    }

    @Override
    public T get() {
        Object result = b;
        // The check is repeated inside the lock so that two threads racing here call the delegate
        // only once.
        if (result == c) {
            synchronized (this) {
                result = b;
                if (result == c) {
                    result = a.get();
                    // The delegate may call back into this provider and store b first; this throws
                    // if that stored result differs.
                    a(this.b, result);
                    b = result;
                    // The delegate is dropped after caching and never called again. A null result
                    // is cached too, because only c marks "not computed".
                    a = null;
                }
            }
        }
        return (T) result;
    }

    // Fails when a recursive call already stored a different value.
    public static Object a(Object currentValue, Object newValue) {
        if (currentValue != c && currentValue != newValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively "
                    + "returning different results: "
                    + currentValue + " & " + newValue
                    + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }

    /**
     * Returns the given {@link Provider} wrapped in an {@link a}, unless it already is one.
     */
    public static <P extends Provider<T>, T> Provider<T> a(P delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        // Already-wrapped providers are returned as they are rather than wrapped twice.
        if (delegate instanceof a) {
            return delegate;
        }
        return new a<>(delegate);
    }
}
