/*
 * Turns a click on a lesson row into navigation to the audio screen. Each click builds a new
 * ChoicesRouter and passes it the fragment's navigation helper with the row's lesson id, category
 * id and page.
 */
package app.di.library

import android.view.View
import app.content.AudioContentDetailsDomain
import com.torrenix.app.flow.choices.ChoicesFragment
import com.torrenix.domain.entity.downloads.LessonDisplayMode

/**
 * Click handler for a lesson choice row. Delegates navigation to [ChoicesRouter]
 * (held in [ChoicesFragment.contentNavigatorDelegate]).
 */
class ChoiceClickListener(
    private val lesson: AudioContentDetailsDomain,
    private val owner: ChoicesFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The display mode is read at click time rather than when the listener is built; while the
        // view model holds no mode, REGULAR_ONLINE_ONLY is used.
        ChoicesRouter().navigateToLesson(
            navigator = owner.navigationHelper,
            lessonId = lesson.lessonId,
            categoryId = lesson.categoryId,
            paginationPage = lesson.paginationPage,
            lessonDisplayMode = owner.viewModel.displayMode.value
                ?: LessonDisplayMode.REGULAR_ONLINE_ONLY,
        )
    }
}
