/*
 * When called, clears the lesson downloads folder named by the index's decimal string.
 */
package app.download.audio

import java.util.concurrent.Callable

class LogIndexCallable(private val holder: FileDownloadRepositories, private val index: Int) : Callable<Unit> {
    override fun call() {
        holder.fileUtils.clearLessonDownloadsFolder(index.toString())
    }
}
