package app.content.usecase

import app.content.Content.TranscriptContent
import app.content.mapping.LessonDomain
import io.reactivex.functions.Function

class LocalTextContentMapper(private val lesson: LessonDomain) : Function<List<Any>, Pair<TranscriptContent.TextContent?, String>> {

    @Throws(Exception::class)
    override fun apply(localTextContentList: List<Any>): Pair<TranscriptContent.TextContent?, String> {
        val textContent = lesson.transcriptContent as? TranscriptContent.TextContent
        // Mutates the lesson's own TextContent in place. This is skipped when the transcript isn't
        // TextContent, and the title is still returned.
        textContent?.setTextContentDomain(localTextContentList)
        return Pair(textContent, lesson.title)
    }
}
