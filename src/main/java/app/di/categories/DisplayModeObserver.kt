/*
 * Writes each emitted lesson display mode into the categories view model's lessonDisplayMode, with
 * no equality check.
 */
package app.di.categories

import com.torrenix.domain.entity.downloads.LessonDisplayMode

class DisplayModeObserver(private val owner: CategoriesViewModel) : (LessonDisplayMode) -> Unit {
    override fun invoke(mode: LessonDisplayMode) {
        owner.lessonDisplayMode.value = mode
    }
}
