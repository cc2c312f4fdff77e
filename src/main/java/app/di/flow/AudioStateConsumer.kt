/*
 * Adapts a Boolean callback to an RxJava Consumer by invoking it for each value.
 */
package app.di.flow

import io.reactivex.functions.Consumer

class AudioStateConsumer(private val action: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        action.invoke(t)
    }
}
