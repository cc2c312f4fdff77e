package app.di.textcontent

import app.base.StateLiveData
import app.content.Content.TextContent
import app.content.TextContentDomain

class LessonResultHandler(private val owner: TextContentPresenter.PageHost) : Function1<Pair<TextContent?, Int>, Unit> {
    override fun invoke(result: Pair<TextContent?, Int>) {
        // The lesson is loaded by owner.index, not by anything carried in the result.
        owner.outer.loadLesson(owner.index, owner.outer.lessonDisplayMode)
        // A null TextContent dispatches an empty list rather than skipping the dispatch.
        val textContentDomain: List<TextContentDomain> = result.first?.textContentDomain ?: emptyList()
        (owner.outer.lessonCallback as TranscriptInteractorImpl).dispatchTranscriptData(textContentDomain)
        (owner.outer.pageIndex as StateLiveData<Int>).postSuccess(result.second)
    }
}
