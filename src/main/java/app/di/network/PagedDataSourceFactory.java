/*
 * Provides the featured-content API service by constructing a FeaturedApiServiceImpl from the API
 * executor and the converter delegate. Each get() resolves both providers, throws with the
 * parameter name when either is null, and returns a new service.
 */
package app.di.network;

import app.api.gateway.ApiExecutor;
import app.featured.data.FeaturedApiServiceImpl;
import app.data.converter2.ConverterDelegate;
import app.inject.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PagedDataSourceFactory implements Factory {
    public final Provider<ApiExecutor> apiExecutor;
    public final Provider<ConverterDelegate> converterDelegate;

    public PagedDataSourceFactory(Provider<ApiExecutor> apiExecutor, Provider<ConverterDelegate> converterDelegate) {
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
        // This check comes second, so its error appears only when apiExecutor is non-null.
        if (converterDelegate == null) {
            Intrinsics.checkParameterIsNotNull(converterDelegate, "converterDelegate");
            throw null;
        }
        // The delegate type passed here is the one ConverterDelegateFactory fills with featured
        // converters: FeaturedResponse to FeaturedDomain and MainVideoResponse to MainVideoDomain.
        FeaturedApiServiceImpl featuredApiServiceImpl = new FeaturedApiServiceImpl(apiExecutor, converterDelegate);
        Preconditions.checkNotNull(featuredApiServiceImpl, "Cannot return null from a non-@Nullable @Provides method");
        return featuredApiServiceImpl;
    }
}
