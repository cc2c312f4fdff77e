package app.download

import android.net.Uri

/**
 * Downloaded file record; TextContentDomain prefers its localName over a built name.
 */
data class FileInfo(
    val id: Int = -1,
    val lessonId: Int = -1,
    val localName: String,
    val localPath: String,
    val fileUri: Uri
)
