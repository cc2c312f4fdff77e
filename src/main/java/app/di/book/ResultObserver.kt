/*
 * Handles each download update for a BookViewModel: stores it as the current download state and
 * hands it to the file dispatcher. Only progress items also refresh downloads and content and
 * subscribe to progress updates.
 */
package app.di.book

import app.download.BaseDownloadItem
import app.download.DownloadProgress
import kotlin.jvm.internal.Lambda

internal class ResultObserver(val outer: BookViewModel) : Lambda<Unit>(1), Function1<BaseDownloadItem, Unit> {
   override fun invoke(item: BaseDownloadItem) {
      outer.downloadState.value = item
      outer.downloadFileDispatcher.dispatchDownloadFileState(item)
      if (item is DownloadProgress) {
         outer.refreshDownloads()
         outer.refreshContent()
         outer.progressUpdates.subscribe(ProgressUpdateAction(this))
      }

   }
}
