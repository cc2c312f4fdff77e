package app.flow.featured

import app.content.mapping.LessonDomain

/**
 * Sets the lesson's favourite flag and publishes the lesson with its sort order.
 */
class LessonLoadAction(
    private val lesson: LessonDomain,
    private val isFavorite: Boolean,
    private val sortOrder: SortOrder,
    private val owner: FeaturedPresenter
) : Function0<Unit> {
    override
    /**
     * The flag is set on the lesson object itself before publishing, so observers of the pair see
     * the updated value.
     */
    fun invoke() { lesson.isLessonFavorite = isFavorite; owner._lessonSort.value = Pair( lesson, sortOrder )  }
}
