/*
 * Casts each received item to Int and passes it to the callback; other types throw.
 */
package app.di.textcontent

import io.reactivex.functions.Consumer

class IndexResultConsumer<T>(private val callback: (Int) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        val result = t as Int
        callback(result)
    }
}
