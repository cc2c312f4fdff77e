/*
 * Builds the stored book content row from a BookContentHolder, which wraps book content together
 * with a book id.
 */
package app.data.converters

import app.book.content.BookContentHolder
import app.content.BookContentDomain
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.BookContentDb
import app.data.video.entity.BookContentDetailsDb

class CacheTrackEntityConverter: Converter<BookContentHolder, BookContentDb>{

    /**
     * The row's lessonId comes from the holder's bookId, and the other fields come from the
     * wrapped content. Details are converted only when present, otherwise they are stored as null.
     */
    override fun convert(from: BookContentHolder, converterDelegate: ConverterDelegate): BookContentDb {
        return BookContentDb(lessonId = from.bookId,
                priority = from.bookContent.priority,
                bookContentDetails = from.bookContent.bookContent?.let { converterDelegate.convert<BookContentDomain,
                        BookContentDetailsDb>(it) },
                isDownloaded = from.bookContent.isDownloaded
        )
    }
}
