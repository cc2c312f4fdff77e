/*
 * Zips a downloaded file with its text content by writing the file's uri string onto that same
 * content object and returning it.
 */
package app.download.audio

import app.content.TextContentDomain
import app.download.FileInfo
import io.reactivex.functions.BiFunction

object TextContentFileZipper : BiFunction<FileInfo, TextContentDomain, TextContentDomain> {
    override fun apply(downloadedFile: FileInfo, textFromDb: TextContentDomain): TextContentDomain {
        textFromDb.downloadedFileUrl = downloadedFile.fileUri.toString()
        return textFromDb
    }
}
