package app.audio.transcript

import domain.model.download.DownloadCompleted
import domain.model.download.DownloadState

// Publishes the download state and, once completed, loads the content
class PlaybackStateHandler(val owner: AudioTextViewModel) : Function1<DownloadState, Unit> {

    override fun invoke(state: DownloadState) {
        owner.fileDownloadState.value = state

        // Every state is published first; only a completed download goes on to load content.
        if (state is DownloadCompleted) {
            owner.dispatchFontSizeChangeAction()
            owner.observeDownloadState()
            owner.downloadSubscriptions.add(TranscriptErrorHandler(this))
        }
    }
}
