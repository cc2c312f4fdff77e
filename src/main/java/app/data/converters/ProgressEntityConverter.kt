/*
 * Rebuilds the audio content model from its database row, the reverse of CacheProgressConverter.
 */
package app.data.converters

import app.content.Content
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.AudioContentDb

class ProgressEntityConverter: Converter<AudioContentDb, Content.AudioContent> {

    /**
     * Each field copies one to one with no delegate calls, so adding a field means updating both
     * this converter and CacheProgressConverter.
     */
    override fun convert(from: AudioContentDb, converterDelegate: ConverterDelegate): Content.AudioContent {
        return Content.AudioContent(
                lessonId = from.lessonId,
                priority = from.priority,
                isAnyAudioHasTranscript = from.isAnyAudioHasTranscript,
                isDownloaded = from.isDownloaded,
                coverImageUrl = from.coverImageUrl,
                totalAudioDuration = from.totalAudioDuration
        )
    }

}
