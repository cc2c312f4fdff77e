/*
 * Ignores the received error message and publishes true on the owner's current-track subject.
 */
package app.audio.navigation

import app.errors.ErrorMessage
import io.reactivex.functions.Consumer

class PlaybackReadyConsumer(private val owner: AudioNavigationInteractor) : Consumer<ErrorMessage> {
    override fun accept(it: ErrorMessage) {
        owner.currentAudioTrackSubject.onNext(true)
    }
}
