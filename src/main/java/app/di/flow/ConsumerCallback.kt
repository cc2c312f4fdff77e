/*
 * Adapts a Kotlin function to an RxJava Consumer; a null item throws NullPointerException at the
 * non-null assertion.
 */
package app.di.flow

import app.content.AudioContentDetailsDomain
import io.reactivex.functions.Consumer

class ConsumerCallback(
        private val callback: (AudioContentDetailsDomain) -> Unit
) : Consumer<AudioContentDetailsDomain> {
    override fun accept(item: AudioContentDetailsDomain?) {
        callback.invoke(item!!)
    }

}
