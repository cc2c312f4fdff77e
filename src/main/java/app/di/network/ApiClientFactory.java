/*
 * Builds the API executor, an ApiExecutorImpl, from an ApiProvider and a ConverterDelegate taken
 * from two injected providers. Each get() fetches both, rejects a null from either and returns a
 * new executor, so no caller gets one that lacks a collaborator.
 */
package app.di.network;

import app.api.gateway.ApiExecutorImpl;
import app.api.gateway.ApiProvider;
import app.data.converter2.ConverterDelegate;
import app.inject.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClientFactory implements Factory {
    public final Provider<ApiProvider> apiProvider;
    public final Provider<ConverterDelegate> converterDelegate;

    public ApiClientFactory(Provider<ApiProvider> apiProvider, Provider<ConverterDelegate> converterDelegate) {
        this.apiProvider = apiProvider;
        this.converterDelegate = converterDelegate;
    }

    @Override
    public Object get() {
        ApiProvider provider = apiProvider.get();
        ConverterDelegate delegate = converterDelegate.get();
        // checkParameterIsNotNull throws here, with the given name in its message; the throw null
        // after it only keeps the branch from falling through.
        if (provider == null) {
            Intrinsics.checkParameterIsNotNull(provider, "apiProvider");
            throw null;
        }
        if (delegate == null) {
            Intrinsics.checkParameterIsNotNull(delegate, "converterDelegate");
            throw null;
        }
        ApiExecutorImpl apiExecutorImpl = new ApiExecutorImpl(provider, delegate);
        Preconditions.checkNotNull(apiExecutorImpl, "Cannot return null from a non-@Nullable @Provides method");
        return apiExecutorImpl;
    }
}
