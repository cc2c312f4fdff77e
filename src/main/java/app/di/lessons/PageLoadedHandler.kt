package app.di.lessons

import app.base.Resource
import paging.PagedList
import app.content.mapping.LessonsDomain

class PageLoadedHandler(private val loader: LessonsPageLoader) :
    (LessonsDomain) -> Unit {
    /**
     * Example: with 3 pages, loading page 3 sets no-more-items, while page 2 advances to 3.
     */
    override fun invoke(result: LessonsDomain) {
        val maxPages = result.lessonsMetaData.pages
        loader.viewModel.currentAudioTrack.value =
            Resource(
                data = PagedList(
                    models = result.lessons,
                    page = loader.viewModel.page
                )
            )
        // Only an exact match with the page count ends paging.
        if (loader.viewModel.page == maxPages) {
            loader.viewModel.isNoMoreItemsToLoad.value = true
        } else {
            loader.viewModel.setPage(loader.viewModel.page + 1)
        }
    }
}
