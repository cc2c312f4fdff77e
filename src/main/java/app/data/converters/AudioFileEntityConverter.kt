/*
 * Maps an audio content domain model back to its database row, the reverse of AudioFileConverter.
 * Fields copy straight across, and the cover image is converted only when present.
 */
package app.data.converters

import app.content.AudioContentDetailsDomain
import h.a.c.b.media.ImageDomain
import app.content.entity.ImageEntity
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.AudioContentDetailsDb

class AudioFileEntityConverter: Converter<AudioContentDetailsDomain, AudioContentDetailsDb> {

    override fun convert(from: AudioContentDetailsDomain, converterDelegate: ConverterDelegate): AudioContentDetailsDb {
        // The domain contentId becomes the row id. quality.ordinal must match the index that
        // AudioFileConverter reads back, so the order of the enum's constants acts as the storage
        // format.
        return AudioContentDetailsDb(id = from.contentId,
                lessonId = from.lessonId,
                lessonTitle = from.lessonTitle,
                title = from.title,
                coverImage = from.coverImage?.let {
                    converterDelegate.convert<ImageDomain, ImageEntity>(it)},
                indexInPlaylist = from.indexInPlaylist,
                paginationPage = from.paginationPage,
                hasTranscript = from.hasTranscript,
                url = from.url,
                quality = from.quality.ordinal,
                pausedTime = from.pausedTime,
                duration = from.duration,
                hasCover = from.hasCover,
                categoryId = from.categoryId,
                fullAudioUrl = from.fullAudioUrl,
                downloadedFileUrl = from.downloadedFileUrl
        )
    }

}
