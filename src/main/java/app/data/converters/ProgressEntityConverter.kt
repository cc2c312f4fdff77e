package app.data.converters

import app.content.Content
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.ProgressEntity

class ProgressEntityConverter: Converter<ProgressEntity, Content.AudioContentProgress> {

    /**
     * Mirrors CacheProgressConverter exactly. Keep both lists of fields in step so cached progress
     * survives save and load.
     */
    override fun convert(from: ProgressEntity, converterDelegate: ConverterDelegate): Content.AudioContentProgress {
        return Content.AudioContentProgress(
                lessonId = from.lessonId,
                priority = from.priority,
                isCompleted = from.isCompleted,
                isDownloaded = from.isDownloaded,
                fileUrl = from.fileUrl,
                size = from.size
        )
    }

}
