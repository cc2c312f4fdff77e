package app.di.lessons

import android.view.View
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import app.content.AudioContentDetailsDomain
import com.torrenix.app.flow.lessons.LessonsFragment

class LessonItemClickListener(
    private val item: AudioContentDetailsDomain,
    private val fragment: LessonsFragment
) : View.OnClickListener {
    /**
     * Navigation keeps the item's own category and pagination page but always passes a null
     * filter.
     */
    override fun onClick(v: View?) =
        fragment.navigateToAudio(
            item.lessonId,
            item.categoryId,
            item.paginationPage,
            null,
            // Falls back to the online-only mode while no display mode has been emitted yet
            fragment.viewModel.lessonDisplayMode.value ?: LessonDisplayMode.REGULAR_ONLINE_ONLY
        )
}
