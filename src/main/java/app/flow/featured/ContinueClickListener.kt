/*
 * Opens the audio screen for a continue item on click, taking the lesson, category and page from
 * the item and the display mode from the fragment's view model.
 */
package app.flow.featured

import android.view.View
import app.content.AudioContentDetailsDomain
import com.torrenix.app.flow.featured.FeaturedFragment
import com.torrenix.domain.entity.downloads.LessonDisplayMode

/**
 * Click listener that opens the audio player for [item]
 * in the currently selected display mode.
 */
class ContinueClickListener(
    private val item: AudioContentDetailsDomain,
    private val owner: FeaturedFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // When the view model holds no display mode yet, REGULAR_ONLINE_ONLY is sent instead.
        owner.featuredContentNavigator.navigateToAudio(
            navigator = owner.navigationHelper,
            lessonId = item.lessonId,
            categoryId = item.categoryId,
            paginationPage = item.paginationPage,
            lessonDisplayMode = owner.viewModel._displayMode.value ?: LessonDisplayMode.REGULAR_ONLINE_ONLY
        )
    }
}
