/*
 * Provider of T that adds no methods of its own.
 */
package app.inject.internal;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {
}
