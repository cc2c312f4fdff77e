/*
 * Provides the API base URL as a fixed, hard-coded address, wrapping it in a new ApiBaseUrl on
 * each get(); the shared instance field lets callers reuse one stateless factory.
 */
package app.di.network;

import app.client.data.api.ApiBaseUrl;
import app.inject.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiBaseUrlFactory implements Factory {
    public static final ApiBaseUrlFactory instance = new ApiBaseUrlFactory();

    @Override
    public Object get() {
        ApiBaseUrl apiBaseUrl = new ApiBaseUrl("https://content-service.example/api/");
        Preconditions.checkNotNull(apiBaseUrl, "Cannot return null from a non-@Nullable @Provides method");
        return apiBaseUrl;
    }
}
