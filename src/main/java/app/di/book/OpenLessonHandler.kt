/*
 * Runs with the result of a validity check and opens the lesson's book. A false result or data
 * that is not a book stops early. Otherwise the fragment's reader is configured with the stored
 * read position, then either the downloaded file is opened directly or downloadBook is called.
 */
package app.di.book

import com.torrenix.app.flow.bookcontent.BookContentFragment
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import app.base.Resource as Result
import app.content.Content.TranscriptContent.BookContent as BookLesson

// Prepares the reader and opens the book from the local file in offline mode, otherwise loads it
class OpenLessonHandler(
    private val owner: BookContentFragment,
    private val state: Result<*>
) : Function1<Boolean, Unit> {

    override fun invoke(isValid: Boolean) {
        if (!isValid) return
        val lesson = state.data as BookLesson? ?: return

        val launcher = owner.reader
        val ctx = owner.context
        val entryLocator = lesson.bookContent?.bookReadPosition

        (launcher as FolioReaderLauncher).configure(ctx, entryLocator)

        val fileLocalPath = lesson.bookContent?.downloadedFileUrl
        // Offline mode without a downloaded path falls back to downloadBook.
        if (owner.args.lessonDisplayMode == LessonDisplayMode.OFFLINE && fileLocalPath != null) {
            (owner.reader as FolioReaderLauncher).openBook(fileLocalPath)
        } else {
            owner.downloadBook(lesson)
        }
    }
}
