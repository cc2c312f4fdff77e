/*
 * Maps book content domain details to their database row, converting the nested file and thumbnail
 * through the converter delegate.
 */
package app.data.converters

import app.content.BookContentDomain
import h.a.c.b.media.FileDomain
import h.a.c.b.media.ImageDomain
import app.content.entity.ImageEntity
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.BookContentDetailsDb
import app.data.video.entity.FileDb

class CacheAudioEntityConverter: Converter<BookContentDomain, BookContentDetailsDb> {

    /**
     * The file is always passed to the delegate, while the thumbnail is converted only when
     * non-null; id, read position and downloaded URL copy across unchanged.
     */
    override fun convert(from: BookContentDomain, converterDelegate: ConverterDelegate): BookContentDetailsDb {
        return BookContentDetailsDb(id = from.id,
                file = converterDelegate.convert<FileDomain, FileDb>(from.file),
                thumbnail = from.thumbnail?.let { converterDelegate.convert<ImageDomain, ImageEntity>(it) },
                bookReadPosition = from.bookReadPosition,
                downloadedFileUrl = from.downloadedFileUrl
        )
    }
}
