package app.di.textcontent.factory

import app.content.TextContentDomain

class TranscriptListObserver(

    private val viewModel: ContentPresenter

) : (List<TextContentDomain>) -> Unit {


    /**
     * The lesson id comes from the first transcript. An empty list passes 0.
     */
    override fun invoke(textContents: List<TextContentDomain>) {
        val lessonId = if (textContents.isNotEmpty()) {
            textContents.first().lessonId
        } else {
            0
        }
        viewModel.setTranscripts(textContents, lessonId)
    }

}
