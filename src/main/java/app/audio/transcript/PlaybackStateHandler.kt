package app.audio.transcript

import domain.model.download.DownloadCompleted
import domain.model.download.DownloadState

// Publishes the download state and, once completed, applies the font size again and follows later states
class PlaybackStateHandler(val owner: AudioTextViewModel) : Function1<DownloadState, Unit> {

    override fun invoke(state: DownloadState) {
        owner.fileDownloadState.value = state

        // Every state is published first; only a completed download goes on.
        if (state is DownloadCompleted) {
            owner.currentFontSize.value?.data?.let { owner.dispatchFontSizeChangeAction(it) }
            owner.observeDownloadState()
        }
    }
}
