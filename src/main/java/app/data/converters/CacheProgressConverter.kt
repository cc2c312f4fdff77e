/*
 * Copies an audio content model into its database row, field for field, with no delegate calls.
 */
package app.data.converters

import app.content.Content
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.AudioContentDb

class CacheProgressConverter: Converter<Content.AudioContent, AudioContentDb>{
    /**
     * All six fields map one to one, matching ProgressEntityConverter, so a round trip keeps every
     * value.
     */
    override fun convert(from: Content.AudioContent, converterDelegate: ConverterDelegate): AudioContentDb {
        return AudioContentDb(
                lessonId = from.lessonId,
                priority = from.priority,
                isAnyAudioHasTranscript = from.isAnyAudioHasTranscript,
                isDownloaded = from.isDownloaded,
                totalAudioDuration = from.totalAudioDuration,
                coverImageUrl = from.coverImageUrl
        )
    }

}
