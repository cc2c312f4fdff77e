/*
 * Publishes each loaded lessons page as the currentAudioTrack resource, wrapped in a PagedList
 * marked with the current page. It then either advances the page counter or flags that paging is
 * finished.
 */
package app.di.lessons

import app.base.Resource
import paging.PagedList
import app.content.mapping.LessonsDomain

class PageLoadedHandler(private val viewModel: LessonsViewModel) :
    (LessonsDomain) -> Unit {
    override fun invoke(result: LessonsDomain) {
        val maxPages = result.lessonsMetaData.getPageCount()
        viewModel.currentAudioTrack().value =
            Resource(
                data = PagedList(
                    result.lessons,
                    currentPage = viewModel.page
                )
            )
        // Reaching or passing the page count ends paging.
        if (viewModel.page >= maxPages) {
            viewModel.isNoMoreItemsToLoad().value = true
        } else {
            viewModel.page = viewModel.page + 1
        }
    }
}
