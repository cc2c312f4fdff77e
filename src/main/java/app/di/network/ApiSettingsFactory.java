/*
 * Wires a PushRegistrarImpl to the API executor and the converter delegate. get() pulls both
 * dependencies from their providers, fails fast with a named error if either is null, and
 * constructs a new registrar on every call.
 */
package app.di.network;

import app.api.gateway.ApiExecutor;
import h.a.b.a.push.PushRegistrarImpl;
import app.data.converter2.ConverterDelegate;
import app.inject.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiSettingsFactory implements Factory {
    public final Provider<ApiExecutor> apiExecutor;
    public final Provider<ConverterDelegate> converterDelegate;

    public ApiSettingsFactory(Provider<ApiExecutor> apiExecutor, Provider<ConverterDelegate> converterDelegate) {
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
        // Both arguments are non-null by this point; the checkNotNull that follows enforces the
        // non-null return contract its message names.
        PushRegistrarImpl pushRegistrarImpl = new PushRegistrarImpl(apiExecutor, converterDelegate);
        Preconditions.checkNotNull(pushRegistrarImpl, "Cannot return null from a non-@Nullable @Provides method");
        return pushRegistrarImpl;
    }
}
