/*
 * Maps the content priority strings sent with a category to ContentType values.
 */
package app.data.converter.category

import app.content.ContentType
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate

class ContentPriorityConverter : Converter<String, ContentType> {
    override fun convert(from: String, converterDelegate: ConverterDelegate): ContentType {
        // Matching is exact and case-sensitive. Any other string throws IllegalStateException via
        // error.
        return when (from) {
            "transcript_book" -> ContentType.TRANSCRIPT
            "audio" -> ContentType.AUDIO
            "video" -> ContentType.VIDEO
            "music_score" -> ContentType.MUSIC_SCORE
            else -> error("Unknown priority content $from")
        }
    }
}
