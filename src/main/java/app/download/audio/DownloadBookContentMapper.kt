/*
 * Maps a trigger into a full book download; the Boolean value itself is ignored. It downloads or
 * copies the book file and reports progress on the hub's progress subject. It also reloads the
 * book row by lesson id and converts it back to BookContent. The zip pairs the download's FileInfo
 * with that book through BookDownloadCombiner, and BookConvertMapper saves the result.
 */
package app.download.audio

import app.content.Content.TranscriptContent.BookContent
import app.content.storage.ContentStorageImpl
import app.content.storage.ConvertItemSingleFunction
import app.data.repository.AudioContentRepository
import app.download.DownloadFileInfo
import app.util.applyDefaultSchedulers
import io.reactivex.Completable
import io.reactivex.functions.Function

class DownloadBookContentMapper(
    private val dispatcher: FileDownloadHub,
    private val lessonId: Int,
    private val book: BookContent,
    private val path: String,
    private val fileLocalName: String
) : Function<Boolean, Completable> {
    override fun apply(b: Boolean): Completable {
        return dispatcher.downloadFileInteractor.downloadFileOrCopy(
            lessonId.toString(),
            DownloadFileInfo(
                book.bookContent?.id ?: -1,
                book.lessonId,
                checkNotNull(book.bookContent?.file?.url) { "Empty book url ${book.bookContent?.file?.url}" },
                path,
                fileLocalName
            ),
            dispatcher.fileDownloadProgressSubject
        )
            .zipWith(
                (dispatcher.contentRepository as AudioContentRepository)
                    .storage.run { this as ContentStorageImpl }
                    .let { storage -> storage.dao.getBookContentByLessonId(book.lessonId).map { ConvertItemSingleFunction(storage).apply(checkNotNull(it)) } }
                    .toObservable()
                    .applyDefaultSchedulers(),
                BookDownloadCombiner
            )
            .flatMapCompletable(BookConvertMapper(dispatcher, lessonId))
    }
}
