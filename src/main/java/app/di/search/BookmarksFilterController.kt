/*
 * Sets the shared filterable case to bookmarks through the filters dispatcher when showBookmarks
 * is called.
 */
package app.di.search

import app.base.BaseViewModel
import app.di.tabs.FilterableCase
import app.di.tabs.FiltersDispatcher

class BookmarksFilterController(private val filtersDispatcher: FiltersDispatcher) : BaseViewModel() {
   fun showBookmarks() {
      filtersDispatcher.dispatchCurrentFilterableCase(FilterableCase.BOOKMARKS)
   }
}
