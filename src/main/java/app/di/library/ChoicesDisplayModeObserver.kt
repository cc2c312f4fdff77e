package app.di.library

import com.torrenix.app.flow.choices.ChoicesViewModel
import com.torrenix.domain.entity.downloads.LessonDisplayMode

class ChoicesDisplayModeObserver(private val owner: ChoicesViewModel) : (LessonDisplayMode) -> Unit {
    /**
     * Writes every emitted mode into displayMode, with no equality check.
     */
    override fun invoke(mode: LessonDisplayMode) {
        owner.displayMode.value = mode
    }
}
