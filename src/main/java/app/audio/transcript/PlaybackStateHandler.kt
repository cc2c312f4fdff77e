package app.audio.transcript

import app.download.BaseDownloadItem
import app.download.DownloadCompleteEvent

// Publishes the download state and, once completed, applies the font size again and follows later states
class PlaybackStateHandler(val owner: AudioTranscriptViewModel) : Function1<BaseDownloadItem, Unit> {

    override fun invoke(state: BaseDownloadItem) {
        owner.fileDownloadState.value = state

        // Every state is published first; only a completed download goes on.
        if (state == DownloadCompleteEvent) {
            owner.currentFontSize.value?.data?.let { owner.dispatchFontSizeChangeAction(it) }
            owner.observeDownloadState()
        }
    }
}
