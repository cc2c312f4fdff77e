package app.di.textcontent

class LessonListConsumer(private val owner: TextContentPresenter.ListHost) : Function1<List<TextContentModel>, Unit> {
    override fun invoke(textContentModels: List<TextContentModel>) {
        // The list is passed on unchanged, and an empty list is set as it is.
        owner.outer.setContents(textContentModels)
    }
}
