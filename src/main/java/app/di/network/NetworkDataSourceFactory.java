/*
 * Provides the categories API service, a CategoriesApiServiceImpl over the API executor and the
 * converter delegate. get() reads both providers, stops with a named Kotlin error if either
 * returned null, and otherwise returns a new service instance, so nothing is cached between calls.
 */
package app.di.network;

import app.api.gateway.ApiExecutor;
import app.core.data.gateway.categories.CategoriesApiServiceImpl;
import app.data.converter2.ConverterDelegate;
import app.inject.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkDataSourceFactory implements Factory {
    public final Provider<ApiExecutor> apiExecutor;
    public final Provider<ConverterDelegate> converterDelegate;

    public NetworkDataSourceFactory(Provider<ApiExecutor> apiExecutor, Provider<ConverterDelegate> converterDelegate) {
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
        if (converterDelegate == null) {
            Intrinsics.checkParameterIsNotNull(converterDelegate, "converterDelegate");
            throw null;
        }
        // The delegate passed here is of the type ConverterDelegateFactory builds, with category
        // converters registered for CategoryResponse and CategoriesDataResponse.
        CategoriesApiServiceImpl categoriesRepository = new CategoriesApiServiceImpl(apiExecutor, converterDelegate);
        Preconditions.checkNotNull(categoriesRepository, "Cannot return null from a non-@Nullable @Provides method");
        return categoriesRepository;
    }
}
