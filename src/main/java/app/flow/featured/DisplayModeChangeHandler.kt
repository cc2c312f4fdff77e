package app.flow.featured

import com.torrenix.domain.entity.downloads.LessonDisplayMode

/**
 * Stores the chosen display mode in [FeaturedViewModel].
 */
class DisplayModeChangeHandler(private val owner: FeaturedPresenter) : (LessonDisplayMode) -> Unit {
    override
    /**
     * Overwrites the previous mode. ContinueClickListener reads this value on each click.
     */
    fun invoke(mode: LessonDisplayMode) { owner._displayMode.value = mode  }
}
