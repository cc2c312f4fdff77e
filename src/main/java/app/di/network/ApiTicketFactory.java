/*
 * Supplies a SearchDataSource built over the API executor and the converter delegate. Every get()
 * asks both providers for a value, throws through the Kotlin intrinsic when one is null, and
 * otherwise returns a new data source.
 */
package app.di.network;

import app.api.gateway.ApiExecutor;
import app.search.adapter.SearchDataSource;
import app.data.converter2.ConverterDelegate;
import app.inject.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiTicketFactory implements Factory {
    public final Provider<ApiExecutor> apiExecutor;
    public final Provider<ConverterDelegate> converterDelegate;

    public ApiTicketFactory(Provider<ApiExecutor> apiExecutor, Provider<ConverterDelegate> converterDelegate) {
        this.apiExecutor = apiExecutor;
        this.converterDelegate = converterDelegate;
    }

    @Override
    public Object get() {
        ApiExecutor apiExecutor = this.apiExecutor.get();
        ConverterDelegate converterDelegate = this.converterDelegate.get();
        // The order of the checks decides the reported name: if both providers return null, only
        // "apiExecutor" appears in the error.
        if (apiExecutor == null) {
            Intrinsics.checkParameterIsNotNull(apiExecutor, "apiExecutor");
            throw null;
        }
        if (converterDelegate == null) {
            Intrinsics.checkParameterIsNotNull(converterDelegate, "converterDelegate");
            throw null;
        }
        // The constructor takes the same arguments as the other network factories use, the
        // executor first and the converter delegate second.
        SearchDataSource searchDataSource = new SearchDataSource(apiExecutor, converterDelegate);
        Preconditions.checkNotNull(searchDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return searchDataSource;
    }
}
