/*
 * Overlays the locally stored read position and downloaded file path onto a book transcript.
 */
package app.content.usecase

import app.content.BookContentDomain
import app.content.Content.TranscriptContent
import io.reactivex.functions.BiFunction

class BookContentMerger : BiFunction<TranscriptContent.BookContent, BookContentDomain, TranscriptContent.BookContent> {

    @Throws(Exception::class)
    override fun apply(bookContent: TranscriptContent.BookContent, bookLocalContent: BookContentDomain): TranscriptContent.BookContent {
        // Builds copies rather than mutating. If the inner book content is null, it stays null and
        // the local values are dropped.
        return bookContent.copy(bookContent = bookContent.bookContent?.copy(
                bookReadPosition = bookLocalContent.bookReadPosition,
                downloadedFileUrl = bookLocalContent.downloadedFileUrl))
    }
}
