/*
 * Describes one text item of a lesson, with its file, language, format and reading state. Its
 * local file name comes from the downloaded FileInfo when there is one; otherwise it is built from
 * the remote URL.
 */
package app.content

import app.download.FileInfo
import h.a.c.b.media.FileDomain
import h.a.c.b.media.ImageDomain
import h.a.b.date.DateUtils

data class TextContentDomain(
    val id: Int = 0,
    val lessonId: Int,
    var audioContentId: Int = 0,
    val file: FileDomain = FileDomain(),
    val language: Language = Language.UNKNOWN,
    val primary: Boolean = false,
    val textContentType: TextContentType = TextContentType.PDF,
    val thumbnail: ImageDomain? = null,
    val fileInfo: FileInfo? = null,
    val textHtmlReadPosition: Int? = 0,
    val textHtmlReadPercent: Double? = 0.0,
    val textHtmlFontSize: Int? = 125,
    val createdAt: String = "",
    var downloadedFileUrl: String? = null,
) {
    /**
     * A stored local name wins over the built name, even if its extension differs.
     */
    fun getFileName(): String {
        return fileInfo?.localName ?: buildFileName(forcePdf = false)
    }

    fun getPdfFileName(): String {
        return fileInfo?.localName ?: buildFileName(forcePdf = true)
    }

    // Uses the remote file's base name, falling back to a timestamp when the url has none
    fun buildFileName(forcePdf: Boolean): String {
        val extension =
            if (!forcePdf && textContentType != TextContentType.PDF) ".html"
            else ".pdf"
        // For "a/b/notes.v2.pdf" as HTML without forcePdf, the last segment "notes.v2.pdf" cut at
        // the first dot gives "notes.html"; a trailing slash leaves it empty, so a timestamp is
        // used.
        return file.url.split("/").lastOrNull()?.split(".")?.firstOrNull()?.takeIf { it.isNotEmpty() }?.plus(extension)
            ?: DateUtils.getTimestamp().plus(extension)
    }
}
