package app.di.textcontent

import app.download.BaseDownloadItem
import app.download.DownloadProgress

class LessonStateHandler (private val owner: TextContentPresenter.StateHost) : Function1<BaseDownloadItem, Unit> {
    override fun invoke(downloadItem: BaseDownloadItem) {
        // Every item is stored, but only a DownloadProgress also resets progress and rewires the
        // error callback.
        owner.outer.downloadState.value = downloadItem
        if (downloadItem is DownloadProgress) {
            owner.outer.clearProgress()
            owner.outer.prepareDownload()
            owner.outer.errorSource.onError {
                TextContentPresenter.handleError(owner.outer, it)
            }
        }
    }
}
