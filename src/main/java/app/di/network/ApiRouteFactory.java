/*
 * Creates a ConverterProvider from the ApiExecutor and ConverterDelegate providers. get() resolves
 * both providers before checking either, throws on the first null, and returns a fresh instance on
 * every call.
 */
package app.di.network;

import app.api.gateway.ApiExecutor;
import app.lesson.query.ConverterProvider;
import app.data.converter2.ConverterDelegate;
import app.inject.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRouteFactory implements Factory {
    public final Provider<ApiExecutor> apiExecutor;
    public final Provider<ConverterDelegate> converterDelegate;

    public ApiRouteFactory(Provider<ApiExecutor> apiExecutor, Provider<ConverterDelegate> converterDelegate) {
        this.apiExecutor = apiExecutor;
        this.converterDelegate = converterDelegate;
    }

    @Override
    public Object get() {
        ApiExecutor apiExecutor = this.apiExecutor.get();
        ConverterDelegate converterDelegate = this.converterDelegate.get();
        if (apiExecutor == null) {
            Intrinsics.checkParameterIsNotNull(apiExecutor, "apiExecutor");
            throw null;
        }
        // This check runs only after apiExecutor has passed, so when both providers return null
        // the error names apiExecutor alone.
        if (converterDelegate == null) {
            Intrinsics.checkParameterIsNotNull(converterDelegate, "converterDelegate");
            throw null;
        }
        // Each call builds a new ConverterProvider, and this factory caches nothing, so any
        // sharing depends on how the factory is wrapped.
        ConverterProvider converterProvider = new ConverterProvider(apiExecutor, converterDelegate);
        Preconditions.checkNotNull(converterProvider, "Cannot return null from a non-@Nullable @Provides method");
        return converterProvider;
    }
}
