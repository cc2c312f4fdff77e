/*
 * Adapts a Kotlin function into an RxJava Consumer of ShareMode values.
 */
package app.audio.share

import io.reactivex.functions.Consumer

class ActionConsumer(private val action: (ShareMode) -> Unit) : Consumer<ShareMode>{

    override fun accept(shareOption: ShareMode) {
        action(shareOption)
    }

}
