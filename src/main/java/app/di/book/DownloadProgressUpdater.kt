/*
 * Finds the activity's cached progress view by id on each call and passes the progress on as an
 * Int.
 */
package app.di.book

import com.torrenix.R
import com.torrenix.app.flow.bookcontent.EpubBookActivity
import com.torrenix.app.flow.downloads.DownloadProgressView

// Shows the download progress in the activity's progress view
class DownloadProgressUpdater(private val activity: EpubBookActivity) : Function1<Number, Unit> {

    override fun invoke(progress: Number) {
        val progressView = activity.findCachedViewById(R.id.ivDownloadTextContent) as DownloadProgressView
        // toInt truncates, so a progress of 42.9 is shown as 42.
        progressView.displayProgress(progress.toInt())
    }
}
