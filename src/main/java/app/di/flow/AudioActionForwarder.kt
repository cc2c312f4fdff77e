/*
 * Adapts a Kotlin function to an RxJava Consumer, handing each received audio item straight to it.
 */
package app.di.flow

import app.content.AudioContentDetailsDomain
import io.reactivex.functions.Consumer

class AudioActionForwarder(private val action: (AudioContentDetailsDomain) -> Unit) : Consumer<AudioContentDetailsDomain> {
    override fun accept(t: AudioContentDetailsDomain) {
        action.invoke(t)
    }
}
