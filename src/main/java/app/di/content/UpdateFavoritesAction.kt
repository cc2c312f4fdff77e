/*
 * Sets a lesson's favourite flag in place, then republishes that same lesson object through the
 * owner's lesson state.
 */
package app.di.content

import app.content.mapping.LessonDomain

class UpdateFavoritesAction(
    private val owner: ContentPresenter,
    private val lesson: LessonDomain,
    private val isFavorite: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        lesson.isLessonFavorite = isFavorite
        owner.lessonState.value = lesson
    }
}
