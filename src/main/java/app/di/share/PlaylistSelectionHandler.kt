package app.di.share

import app.di.flow.AudioContentDispatcherImpl
import app.content.AudioContentDetailsDomain
import com.torrenix.app.flow.audio.playlist.PlaylistBottomSheetFragment

/**
 * Handler that passes the selected audio to the audio content dispatcher and closes the bottom sheet
 */
internal class PlaylistSelectionHandler(private val fragment: PlaylistBottomSheetFragment) : (AudioContentDetailsDomain) -> Unit {

    /**
     * The fragment's dispatcher must be AudioContentDispatcherImpl, or the cast throws
     * ClassCastException before the sheet is dismissed.
     */
    override fun invoke(audio: AudioContentDetailsDomain) {
        (fragment.audioContentDispatcher as AudioContentDispatcherImpl).dispatchAudio(audio)
        fragment.dismiss()
    }

}
