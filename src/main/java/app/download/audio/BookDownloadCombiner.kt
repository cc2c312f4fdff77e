/*
 * Joins a finished download with the book loaded from the database by writing the file's local
 * path into that book, then returns the same instance.
 */
package app.download.audio

import app.content.Content.TranscriptContent.BookContent
import app.download.FileInfo
import io.reactivex.functions.BiFunction

object BookDownloadCombiner : BiFunction<FileInfo, BookContent, BookContent> {
    override fun apply(downloadedFile: FileInfo, bookFromDb: BookContent): BookContent {
        // When bookContent is null, the path is dropped and the book is returned unchanged.
        bookFromDb.bookContent?.downloadedFileUrl = downloadedFile.localPath
        return bookFromDb
    }
}
