package app.di.lessons

import app.content.mapping.LessonDomain

/**
 * Deferred callback that sets the lesson's favorite flag and then publishes that same lesson
 * object as the updated favorite.
 */
class UpdateLessonAction(
    private val viewModel: LessonsViewModel,
    private val lesson: LessonDomain,
    private val isFavorite: Boolean
) : () -> Unit {
    override fun invoke() {
        lesson.isLessonFavorite = isFavorite
        viewModel.updatedFavoriteLesson().value = lesson
    }
}
