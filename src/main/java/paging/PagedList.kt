/*
 * Holds one page of items; isFirstPage is fixed at construction from currentPage.
 */
package paging

data class PagedList<T>(
        val lessons: List<T> = emptyList(),
        var currentPage: Int? = 1,
        val isFirstPage: Boolean = currentPage == 1
)
