/*
 * Casts each received item to Boolean and passes it to the callback; a non-Boolean item throws
 * ClassCastException.
 */
package app.di.textcontent

import io.reactivex.functions.Consumer

class BooleanResultConsumerAlt<T>(private val callback: (Boolean) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        val result = t as Boolean
        callback(result)
    }
}
