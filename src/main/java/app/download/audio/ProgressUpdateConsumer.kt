/*
 * Converts one file's progress, paired with its URL, into an overall percentage for the owner's
 * current batch and passes it to the callback.
 */
package app.download.audio

import io.reactivex.functions.Consumer

/**
 * Class обновляющий UI-й элемент, отображающий процесс скачивания
 */
class ProgressUpdateConsumer(val owner: DownloadAudioContentInteractor, val progressCallback: (progress: Int) -> Unit)
    : Consumer<Pair<Int, String>> {
    override fun accept(progressObject: Pair<Int, String>) {
        val progress = progressObject.first
        val currentAudioUrl = progressObject.second
        val audioCount = owner.currentlyDownloadingAudios.size

        // Integer division: with 3 audios each file is worth 33, so the file at index 1 at 50%
        // gives 33 + 16 = 49.
        val audioPercent = 100 / audioCount

        val currentAudioIndex = owner.currentlyDownloadingAudios.indexOfFirst {
            it.url == currentAudioUrl
        }

        // означает уже скачанное
        val audioAlreadyDownloadedPercent = audioPercent * currentAudioIndex
        val audioDownloadedPercent = audioAlreadyDownloadedPercent + (progress / audioCount)
        progressCallback.invoke(audioDownloadedPercent)
    }
}
