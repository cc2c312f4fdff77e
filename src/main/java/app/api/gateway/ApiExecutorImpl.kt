package app.api.gateway

import app.data.converter2.ConverterDelegate
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ApiExecutorImpl(
    private val apiProvider: ApiProvider,
    private val converterDelegate: ConverterDelegate
): ApiExecutor {

    override fun <Api> executeCompletable(apiClazz: Class<Api>, action: (Api) -> Completable): Completable {
        // The provider must be an ApiProviderImpl, and both the cast and the action run when this
        // method is called, not on subscription.
        val api = (apiProvider as ApiProviderImpl).getApi(apiClazz)
        return action.invoke(api)
                .onErrorResumeNext { error -> Completable.error(error.toDomainError(converterDelegate)) }
                .subscribeOn(Schedulers.io())
    }

    override fun <ApiResult, Api> execute(apiClazz: Class<Api>, action: (Api) -> Single<ApiResult>): Single<ApiResult> {
        val api = (apiProvider as ApiProviderImpl).getApi(apiClazz)
        // Success and failure are both wrapped in a Result and emitted from ApiResultSingle
        return action.invoke(api)
                .flatMap { Single.just(Result(value = it)) }
                .onErrorResumeNext { Single.just(Result(error = it)) }
                .flatMap { Single.create(ApiResultSingle(result = it, converterDelegate = converterDelegate)) }
                .subscribeOn(Schedulers.io())
    }
}
