package app.download

/**
 * Mutable remote-to-local file record; both ids default to -1.
 */
data class DownloadFileInfo(
    val id: Int = -1,
    val lessonId: Int = -1,
    var fileRemoteUrl: String,
    var fileLocalPath: String,
    var fileLocalName: String)
