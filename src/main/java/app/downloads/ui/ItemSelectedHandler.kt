package app.downloads.ui

import app.flow.downloads.DownloadsViewModel
import app.di.tabs.FilterableCase

/**
 * Emits the received [FilterableCase] into the owner's `deleteDownloadedLessonResult`.
 */
internal class ItemSelectedHandler(private val owner: DownloadsViewModel) : (FilterableCase) -> Unit {

  override fun invoke(filterableCase: FilterableCase) {
    // The case is passed on unchanged; nothing here filters or deduplicates it.
    owner.deleteDownloadedLessonResult.dispatch(filterableCase)
  }
}
