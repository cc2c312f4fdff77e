/*
 * Carries an audio response together with its lesson context and optional prebuilt transcripts,
 * which LessonAudioConverter turns into an AudioContentDetailsDomain.
 */
package app.content.converter

import app.content.TextContentDomain
import app.content.mapping.LessonQuality
import app.content.response.AudioContentResponse

class LessonAudioData(
    val audioResponse: AudioContentResponse,
    val lessonTitle: String,
    val quality: LessonQuality,
    val dateLocationDisplay: String,
    val contents: List<TextContentDomain>?,
    val position: Int,
    val subtitle: String?
)
