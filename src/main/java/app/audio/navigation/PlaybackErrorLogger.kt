/*
 * Passes each throwable, unchanged, to the owner's error delegate.
 */
package app.audio.navigation

class PlaybackErrorLogger(private val owner: AudioNavigationInteractor) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        owner.errorHandleDelegate.handleError(t)
    }
}
