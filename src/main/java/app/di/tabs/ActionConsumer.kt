/*
 * Generic Consumer that calls the given function for each item and ignores its result.
 */
package app.di.tabs

import io.reactivex.functions.Consumer

class ActionConsumer<T>(private val action: (T) -> Any) : Consumer<T> {
    override fun accept(t: T) {
        action.invoke(t)
    }
}
