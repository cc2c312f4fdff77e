/*
 * Turns an availability flag into a download state: true becomes the complete event and false the
 * error event.
 */
package app.download.audio

import app.download.DownloadCompleteEvent
import app.download.DownloadErrorEvent
import app.download.DownloadFileState
import io.reactivex.functions.Function

internal object DownloadStateMapper : Function<Boolean, DownloadFileState> {
    override fun apply(it: Boolean): DownloadFileState = when(it) {
        true -> DownloadCompleteEvent.instance
        else -> DownloadErrorEvent.instance
    }
}
