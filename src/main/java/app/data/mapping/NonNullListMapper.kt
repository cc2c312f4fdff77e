package app.data.mapping

import io.reactivex.functions.Function

/**
 * Returns the very same list; nothing is copied or filtered.
 */
object NonNullListMapper : Function<List<Any>, List<Any>> {
    override fun apply(list: List<Any>): List<Any> {
        return list
    }
}
