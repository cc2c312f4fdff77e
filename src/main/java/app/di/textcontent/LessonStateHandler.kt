/*
 * Stores each download item as the owner's download state; for a DownloadProgress item it then
 * clears progress and prepares the download, in that order.
 */
package app.di.textcontent

import app.download.BaseDownloadItem
import app.download.DownloadProgress

class LessonStateHandler (private val owner: TextContentViewModel) : Function1<BaseDownloadItem, Unit> {
    override fun invoke(downloadItem: BaseDownloadItem) {
        owner.downloadState.value = downloadItem
        if (downloadItem is DownloadProgress) {
            owner.clearProgress()
            owner.prepareDownload()
        }
    }
}
