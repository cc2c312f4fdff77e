/*
 * Looks up the transcripts of one audio entry in a lesson by content id.
 */
package app.content.usecase

import app.content.TextContentDomain
import app.content.mapping.LessonDomain
import io.reactivex.functions.Function

class AudioListFinder(private val audioId: Int): Function<LessonDomain, List<TextContentDomain>> {

    @Throws(Exception::class)
    override fun apply(lesson: LessonDomain): List<TextContentDomain> {
        // Any null link or an unmatched id gives an empty list. With duplicate ids, the first
        // match wins.
        return lesson.audioContent?.audioContentsDetailsDomain?.find { it.contentId == audioId }?.transcripts ?: emptyList()
    }
}
