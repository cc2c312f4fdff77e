/*
 * Pairs with PlaybackStartSubscriber by publishing false to the loading subject.
 */
package app.audio.navigation

import io.reactivex.functions.Action

class PlaybackStopAction(private val owner: AudioNavigationInteractor) : Action {
    override fun run() {
        owner.loadingSubject.onNext(false)
    }

}
