/*
 * Turns a BookContent into a database write. It wraps the book and the lesson id in a
 * BookContentHolder, finds the converter registered for the BookContentHolder-to-BookContentDb
 * pair in the storage's converter delegate, and inserts the converted row through the content DAO.
 * DownloadBookContentMapper uses it as the last flatMapCompletable step, after
 * BookDownloadCombiner has written the local file path into the book. When no matching
 * registration exists, apply throws instead of returning a Completable.
 */
package app.download.audio

import app.book.content.BookContentHolder
import app.content.Content.TranscriptContent.BookContent
import app.content.storage.ContentStorageImpl
import app.data.converter2.Converter
import app.data.repository.AudioContentRepository
import app.content.dao.ContentDetailsDao as Dao
import app.data.video.entity.BookContentDb
import app.util.applyDefaultSchedulers
import io.reactivex.Completable
import io.reactivex.functions.Function

class BookConvertMapper(
    private val dispatcher: FileDownloadHub,
    private val lessonId: Int
) : Function<BookContent, Completable> {
    override fun apply(b: BookContent): Completable {
        val storage = (dispatcher.contentRepository as AudioContentRepository)
            .storage.run { this as ContentStorageImpl }
        val dao: Dao = storage.dao

        val converterDelegate = storage.converterDelegate
        val holder = BookContentHolder(lessonId, b)
        // Look up the converter registered for this source/target pair
        val registration = converterDelegate.converters[Pair(BookContentHolder::class.java, BookContentDb::class.java)]
        if (registration != null) {
            val sourceClass = registration.sourceClass
            // These checks must pass before the unchecked cast below: the source must accept a
            // BookContentHolder and the target must be exactly BookContentDb.
            if (sourceClass != null &&
                sourceClass.isAssignableFrom(BookContentHolder::class.java) &&
                registration.targetClass == BookContentDb::class.java
            ) {
                @Suppress("UNCHECKED_CAST")
                val converter = registration.converter as Converter<BookContentHolder, BookContentDb>
                val bookContent = converter.convert(holder, converterDelegate)
                // The insert is wrapped with the default schedulers, so the write does not run on
                // the caller's thread.
                return dao.insertBookContent(bookContent).applyDefaultSchedulers()
            }
        }
        // The exception is thrown straight out of apply; inside flatMapCompletable, RxJava catches
        // it and delivers it as onError of the download chain.
        throw IllegalArgumentException(
            "Converter with source ${BookContentHolder::class.java} and target ${BookContentDb::class.java} not registered"
        )
    }
}
