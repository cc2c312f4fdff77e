/*
 * On subscription, publishes true to the owner's loading subject and ignores the disposable, which
 * may be null.
 */
package app.audio.navigation

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class PlaybackStartSubscriber(private val owner: AudioNavigationInteractor) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        owner.loadingSubject.onNext(true)
    }
}
