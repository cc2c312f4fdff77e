package app.di.tabs

/** The filterable cases under the name the switch tables of TabMappings read. */
object TabType {
    @JvmField val LESSONS = FilterableCase.LESSONS
    @JvmField val DOWNLOADS = FilterableCase.DOWNLOADS
    @JvmField val BOOKMARKS = FilterableCase.BOOKMARKS
    @JvmField val FAVORITES = FilterableCase.FAVORITES

    @JvmStatic
    fun values() = FilterableCase.values()
}
