/*
 * Bundles the fetch client and file helper used when a lesson download is cancelled.
 */
package app.download.audio

import app.di.module.context.FileUtils
import com.tonyodev.fetch2rx.RxFetch

class CancelLessonDownloadUseCase(
    internal val fileFetcher: RxFetch,
    val fileUtils: FileUtils
)
