/*
 * Adapts a Kotlin function to an RxJava Consumer by calling it on each value.
 */
package app.download.audio

import io.reactivex.functions.Consumer

class Function1Consumer(private val action: (Any) -> Unit) : Consumer<Any> {

    override fun accept(t: Any) {
        action.invoke(t)
    }
}
