package app.downloads.ui

import app.di.tabs.FilterableCase

/**
 * Emits the received [FilterableCase] into the owner's `lessonFilters`.
 */
internal class ItemSelectedHandler(private val owner: Presenter) : (FilterableCase) -> Unit {

  override fun invoke(filterableCase: FilterableCase) {
    // The case is passed on unchanged; nothing here filters or deduplicates it.
    owner.lessonFiltersEvent.postSuccess(filterableCase)
  }
}
