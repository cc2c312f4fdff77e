/*
 * Wraps a Boolean callback as an RxJava Consumer, forwarding each value unchanged.
 */
package app.di.tabs

import io.reactivex.functions.Consumer

class MenuStateConsumer(
    private val callback: (Boolean) -> Unit
) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        callback(t)
    }
}
