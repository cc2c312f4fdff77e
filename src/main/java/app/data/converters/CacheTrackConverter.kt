/*
 * Maps stored book content details back to the domain model, the reverse of
 * CacheAudioEntityConverter.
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

class CacheTrackConverter: Converter<BookContentDetailsDb, BookContentDomain>{

    /**
     * The file always goes through the delegate, but the thumbnail does so only when present. Id,
     * read position and downloaded URL copy unchanged, so a round trip keeps them.
     */
    override fun convert(from: BookContentDetailsDb, converterDelegate: ConverterDelegate): BookContentDomain {
        return BookContentDomain(id = from.id,
                file = converterDelegate.convert<FileDb, FileDomain>(from.file),
                thumbnail = from.thumbnail?.let { converterDelegate.convert<ImageEntity, ImageDomain>(it) },
                bookReadPosition = from.bookReadPosition,
                downloadedFileUrl = from.downloadedFileUrl
        )

    }
}
