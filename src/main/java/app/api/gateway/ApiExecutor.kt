package app.api.gateway

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Runs a call on the Retrofit service of the given class, off the main thread, and hands its
 * errors on as the app's domain errors.
 */
interface ApiExecutor {
    fun <ApiResult, Api> execute(apiClazz: Class<Api>, action: (Api) -> Single<ApiResult>): Single<ApiResult>
    fun <Api> executeCompletable(apiClazz: Class<Api>, action: (Api) -> Completable): Completable
}
