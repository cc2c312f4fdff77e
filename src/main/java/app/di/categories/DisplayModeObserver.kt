package app.di.categories

import com.torrenix.app.flow.choices.ChoicesViewModel
import com.torrenix.domain.entity.downloads.LessonDisplayMode

/**
 * Copies every emitted mode into displayMode, with no equality check.
 */
class DisplayModeObserver(private val owner: ChoicesViewModel) : (LessonDisplayMode) -> Unit {
    override fun invoke(mode: LessonDisplayMode) {
        owner.displayMode.value = mode
    }
}
