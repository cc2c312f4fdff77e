package app.content.usecase

import app.content.mapping.LessonDomain
import io.reactivex.functions.Function

class AudioListFinder(private val audioId: Int): Function<LessonDomain, Any> {

    @Throws(Exception::class)
    override fun apply(lesson: LessonDomain): Any {
        // Missing audio content, details list or matching id all yield an empty list.
        return lesson.audioContent?.audioContentsDetailsDomain?.find { it.contentId == audioId }?.transcripts ?: emptyList()
    }
}
