package app.download.audio

import app.di.module.context.FileUtils

/**
 * DownloadLessonInteractor uses this to cancel fetches and clear lesson folders.
 */
class CancelLessonDownloadUseCase(
    internal val fileFetcher: h.p.c.b,
    val fileUtils: FileUtils
)
