/*
 * Handles a pair of optional text content and a page index. It reloads the lesson at the handler's
 * index, gives the content's entries to the owner's TranscriptInteractorImpl, and posts the pair's
 * second value as the page index.
 */
package app.di.textcontent

import app.base.StateLiveData
import app.content.Content.TranscriptContent.TextContent
import app.content.TextContentDomain

class LessonResultHandler(private val owner: TextContentViewModel, private val index: Int) : Function1<Pair<TextContent?, Int>, Unit> {
    override fun invoke(result: Pair<TextContent?, Int>) {
        // The lesson is loaded by index, not by anything carried in the result.
        owner.loadLesson(index, owner.lessonDisplayMode)
        // Null content gives an empty list, so dispatch still happens.
        val textContentDomain: List<TextContentDomain> = result.first?.textContentDomain ?: emptyList()
        (owner.lessonCallback as TranscriptInteractorImpl).dispatchTranscriptData(textContentDomain)
        (owner.pageIndex as StateLiveData<Int>).postSuccess(result.second)
    }
}
