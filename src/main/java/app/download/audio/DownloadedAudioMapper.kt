package app.download.audio

import app.content.AudioContentDetailsDomain
import app.download.FileInfo
import io.reactivex.functions.BiFunction

/**
 * Класс заполняет информацию об аудизаписи, информоцией из DownloadedFile. Так как в DownloadInfo того, что находится в
 * AudioContentDetailsDomain нет
 */
object DownloadedAudioMapper : BiFunction<FileInfo, AudioContentDetailsDomain, AudioContentDetailsDomain> {
    /**
     * Changes the record passed in and returns that same instance.
     */
    override fun apply(downloadedFile: FileInfo, audioFromDb: AudioContentDetailsDomain): AudioContentDetailsDomain {
        // Only the URI string is stored, so offline playback can read it later.
        audioFromDb.downloadedFileUrl = downloadedFile.fileUri.toString()
        return audioFromDb
    }

}
