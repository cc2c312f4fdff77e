package app.converter

import io.reactivex.Single

// Calls the wrapped function, the API call that gives a Single.
class SingleFunction<Api, R>(val function: (Api) -> Single<R>): (Api) -> Single<R> {
    override fun invoke(p1: Api): Single<R> = function(p1)
}
