/*
 * Posts each readiness flag to the fragment's playbackState through postValue, which can be called
 * from background threads.
 */
package app.di.transcript

class PlaybackStateHandler(private val fragment: TranscriptFragment) : (Boolean) -> Unit {

    override fun invoke(ready: Boolean) {
        fragment.playbackState.postValue(ready)
    }
}
