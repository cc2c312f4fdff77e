/*
 * Enumerates the four cases that the shared filters can be scoped to.
 */
package app.di.tabs

enum class FilterableCase {
    LESSONS, DOWNLOADS, BOOKMARKS, FAVORITES
}
