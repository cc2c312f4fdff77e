/*
 * Returns a lesson's transcript only when it is book content; any other kind, or none, gives null.
 */
package app.content.usecase

import app.content.Content.TranscriptContent
import app.content.mapping.LessonDomain
import io.reactivex.functions.Function

class TextContentExtractor : Function<LessonDomain, TranscriptContent.BookContent?> {

    @Throws(Exception::class)
    override fun apply(it: LessonDomain): TranscriptContent.BookContent? {
        return it.transcriptContent as? TranscriptContent.BookContent
    }
}
