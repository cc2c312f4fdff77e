package u0.c;

import javax.inject.Provider;

/**
 * A subtype of Provider that adds no methods.
 */
public interface b<T> extends Provider<T> {
}
