package app.di.content

class UpdateFavoritesAction(
    private val owner: UpdateFavoritesOwner,
) : Function0<Unit> {

    override fun invoke() {
        // Changes the shared lesson in place, then re-posts it so observers see the flag.
        owner.lesson.isLessonFavorite = owner.isFavorite
        owner.outer.lessonState.value = owner.lesson
    }
}
