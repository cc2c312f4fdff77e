/*
 * Callback that stores each lesson display mode in the presenter's live data, which is set
 * directly and so needs the main thread.
 */
package app.di.textcontent.factory

import com.torrenix.domain.entity.downloads.LessonDisplayMode

class DisplayModeObserver(

    private val viewModel: ContentPresenter

) : (LessonDisplayMode) -> Unit {


    override fun invoke(displayMode: LessonDisplayMode) {
        viewModel.lessonDisplayModeLiveData.value = displayMode
    }

}
