/*
 * Keeps one Filter for each filterable case: lessons, downloads, bookmarks and favorites. Each
 * starts as a default Filter. setFilter replaces the stored filter for a case and getFilter
 * returns it, so setting a filter for one case never changes another.
 */
package app.di.provider.player

import app.di.tabs.FilterableCase

class FilterState {
    var lessonsFilter = com.torrenix.domain.entity.filters.Filter()
    var downloadsFilter = com.torrenix.domain.entity.filters.Filter()
    var bookmarksFilter = com.torrenix.domain.entity.filters.Filter()
    var favoritesFilter = com.torrenix.domain.entity.filters.Filter()

    fun setFilter(filterableCase: FilterableCase, filter: com.torrenix.domain.entity.filters.Filter) {
        when (filterableCase) {
            FilterableCase.LESSONS -> this.lessonsFilter = filter
            FilterableCase.DOWNLOADS -> this.downloadsFilter = filter
            FilterableCase.BOOKMARKS -> this.bookmarksFilter = filter
            FilterableCase.FAVORITES -> this.favoritesFilter = filter
        }
    }

    /**
     * This when has no else branch, so a new FilterableCase value needs its own branch here before
     * the code compiles.
     */
    fun getFilter(filterableCase: FilterableCase): com.torrenix.domain.entity.filters.Filter {
        return when (filterableCase) {
            FilterableCase.LESSONS -> lessonsFilter
            FilterableCase.DOWNLOADS -> downloadsFilter
            FilterableCase.BOOKMARKS -> bookmarksFilter
            FilterableCase.FAVORITES -> favoritesFilter
        }
    }
}
