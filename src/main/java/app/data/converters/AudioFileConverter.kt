/*
 * Maps a stored audio content row to its domain model field by field. The optional cover image
 * goes through the shared converter delegate, and a null cover stays null.
 */
package app.data.converters

import app.content.AudioContentDetailsDomain
import h.a.c.b.media.ImageDomain
import app.content.mapping.LessonQuality
import app.content.entity.ImageEntity
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.AudioContentDetailsDb

class AudioFileConverter: Converter<AudioContentDetailsDb, AudioContentDetailsDomain> {

    override fun convert(from: AudioContentDetailsDb, converterDelegate: ConverterDelegate): AudioContentDetailsDomain {
        // Quality is stored as an ordinal and rebuilt by indexing LessonQuality.values(), so a
        // stored 2 becomes the third constant. Reordering that enum changes the meaning of
        // existing rows, and an index outside its range throws.
        return AudioContentDetailsDomain(
                contentId = from.id,
                lessonId = from.lessonId,
                lessonTitle = from.lessonTitle,
                coverImage = from.coverImage?.let { converterDelegate.convert<ImageEntity, ImageDomain>(it) },
                duration = from.duration,
                title = from.title,
                indexInPlaylist = from.indexInPlaylist,
                paginationPage = from.paginationPage,
                hasCover = from.hasCover,
                pausedTime = from.pausedTime,
                url = from.url,
                quality = LessonQuality.values()[from.quality],
                hasTranscript = from.hasTranscript,
                categoryId = from.categoryId,
                fullAudioUrl = from.fullAudioUrl,
                downloadedFileUrl = from.downloadedFileUrl
        )
    }

}
