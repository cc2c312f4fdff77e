package app.di.lessons

class UpdateLessonAction(private val state: FavoriteUpdateState) : () -> Unit {
    /**
     * Set the flag before publishing so observers see the updated favorite state.
     */
    override fun invoke() {
        state.lesson.isFavorite = state.isFavorite
        state.viewModel.updatedFavoriteLesson.value = state.lesson
    }
}
