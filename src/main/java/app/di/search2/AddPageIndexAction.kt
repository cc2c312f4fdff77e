package app.di.search2

/** Adds a value to the viewed lesson ids and publishes the updated list. */
class AddPageIndexAction(private val owner: PageOwner) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Adds first, then publishes, so the published list already holds the new id.
        owner.viewModel.viewedLessonIds.add(index)
        owner.viewModel.lessonViewedIdsData.value(owner.viewModel.viewedLessonIds)
    }
}
