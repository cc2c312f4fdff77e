/*
 * Forwards each download state to the activity's cached DownloadProgressView, which is looked up
 * by id and cast on every call, with no state kept in this class.
 */
package app.di.book

import com.torrenix.R
import com.torrenix.app.flow.bookcontent.EpubBookActivity
import com.torrenix.app.flow.downloads.DownloadProgressView
import domain.model.download.DownloadState

// Shows the download state in the activity's progress view
class DownloadStateUpdater(private val activity: EpubBookActivity) : Function1<DownloadState, Unit> {

    override fun invoke(state: DownloadState) {
        val progressView = activity.findCachedViewById(R.id.ivDownloadTextContent) as DownloadProgressView
        progressView.setState(state)
    }
}
