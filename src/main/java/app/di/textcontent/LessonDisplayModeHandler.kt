package app.di.textcontent

import com.torrenix.domain.entity.downloads.LessonDisplayMode

/**
 * Stores each received display mode on the owner, so later loadLesson calls, such as
 * LessonPageLoader's, pass it on.
 */
class LessonDisplayModeHandler(private val owner: TextContentViewModel) : Function1<LessonDisplayMode, Unit> {
    override fun invoke(mode: LessonDisplayMode) {
        owner.lessonDisplayMode = mode
    }
}
