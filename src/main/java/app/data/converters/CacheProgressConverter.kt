package app.data.converters

import app.content.Content
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.ProgressEntity

/**
 * Field-for-field inverse of ProgressEntityConverter. A field added to one must be added to the
 * other, or it is lost on a round trip.
 */
class CacheProgressConverter: Converter<Content.AudioContentProgress, ProgressEntity>{
    override fun convert(from: Content.AudioContentProgress, converterDelegate: ConverterDelegate): ProgressEntity {
        return ProgressEntity(
                lessonId = from.lessonId,
                priority = from.priority,
                isCompleted = from.isCompleted,
                isDownloaded = from.isDownloaded,
                size = from.size,
                fileUrl = from.fileUrl
        )
    }

}
