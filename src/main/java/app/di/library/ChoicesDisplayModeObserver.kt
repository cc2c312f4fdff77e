/*
 * Writes each emitted lesson display mode into the library view model's displayMode, with no
 * equality check.
 */
package app.di.library

import com.torrenix.domain.entity.downloads.LessonDisplayMode

class ChoicesDisplayModeObserver(private val owner: LibraryViewModel) : (LessonDisplayMode) -> Unit {
    override fun invoke(mode: LessonDisplayMode) {
        owner.displayMode.value = mode
    }
}
