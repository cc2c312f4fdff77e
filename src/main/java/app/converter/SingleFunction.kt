package app.converter

import io.reactivex.Single

// Calls the wrapped function and casts its result to Single.
class SingleFunction(val function: (Any?) -> Any?): (Any?) -> Single<*>? {
    /**
     * A null result passes through. A non-null result that is not a Single throws ClassCastException.
     */
    override fun invoke(p1: Any?): Single<*>? = function(p1) as Single<*>?
}
