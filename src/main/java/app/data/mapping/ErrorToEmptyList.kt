package app.data.mapping

import io.reactivex.functions.Function

/**
 * Turns any error into an empty list, so the stream ends normally instead of failing.
 */
object ErrorToEmptyList : Function<Throwable, List<Any>> {
    override fun apply(throwable: Throwable): List<Any> {
        return emptyList()
    }
}
