/*
 * Callback that writes each mode it receives into the owner's lessonDisplayMode value.
 */
package app.di.lessons

import com.torrenix.domain.entity.downloads.LessonDisplayMode

class DisplayModeSetter(val owner: LessonsViewModel) : Function1<LessonDisplayMode, Unit> {
    override fun invoke(mode: LessonDisplayMode) {
        owner.lessonDisplayMode.value = mode
    }
}
