package app.di.search2

/** Adds a value to the viewed lesson ids and publishes the updated list. */
class AddPageIndexAction(private val viewModel: SearchViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Adds first, then publishes, so the published list already holds the new id.
        viewModel.viewedLessonIds.add(index)
        viewModel.lessonViewedIdsData.postSuccess(viewModel.viewedLessonIds)
    }
}
