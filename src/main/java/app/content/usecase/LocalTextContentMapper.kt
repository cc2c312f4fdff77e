/*
 * Attaches a locally loaded list of text contents to the lesson's text transcript and pairs it
 * with the lesson title.
 */
package app.content.usecase

import app.content.Content.TranscriptContent
import app.content.TextContentDomain
import app.content.mapping.LessonDomain
import io.reactivex.functions.Function

class LocalTextContentMapper(private val lesson: LessonDomain) : Function<List<TextContentDomain>, Pair<TranscriptContent.TextContent?, String>> {

    @Throws(Exception::class)
    override fun apply(localTextContentList: List<TextContentDomain>): Pair<TranscriptContent.TextContent?, String> {
        val textContent = lesson.transcriptContent as? TranscriptContent.TextContent
        // This writes into the lesson's own transcript object. A non-text transcript yields null,
        // and the list is dropped.
        textContent?.textContentDomain = localTextContentList
        return Pair(textContent, lesson.title)
    }
}
