/*
 * Turns a stored book content row into the transcript-side BookContent model by copying lesson id,
 * priority and download flag.
 */
package app.data.converters

import app.content.Content
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.BookContentDb
import app.data.video.entity.BookContentDetailsDb
import app.content.BookContentDomain

class CacheAudioConverter: Converter<BookContentDb, Content.TranscriptContent.BookContent> {

    /**
     * The nested details are converted through the delegate only when present; a row without
     * details yields a null bookContent.
     */
    override fun convert(from: BookContentDb, converterDelegate: ConverterDelegate): Content.TranscriptContent.BookContent {
        return Content.TranscriptContent.BookContent(lessonId = from.lessonId,
                priority = from.priority,
                isDownloaded = from.isDownloaded,
                bookContent = from.bookContentDetails?.let { converterDelegate.convert<BookContentDetailsDb,
                        BookContentDomain>(it) }
        )
    }

}
