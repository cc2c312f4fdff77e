/*
 * Maps a lesson to whether it counts as available for the chosen download mode, reading the
 * audio's downloaded flag or the transcript's enabled flag.
 */
package app.download.audio

import app.content.mapping.LessonDomain
import app.download.DownloadMode
import io.reactivex.functions.Function

/**
 * Функция, обрабатывающая потоковые данные для проверки доступности к скачиванию
 */
class DownloadAvailabilityMapper(val contentType: DownloadMode)  : Function<LessonDomain, Boolean> {

    override fun apply(it: LessonDomain): Boolean {
        return when(contentType) {
            DownloadMode.AUDIO_ONLY_OR_WITH_TRANSCRIPTS -> {
                // A lesson without audio content maps to false.
                it.audioContent?.isDownloaded ?: false
            }
            DownloadMode.TRANSCRIPTS_ONLY, DownloadMode.BOOK -> {
                it.transcriptContent?.isEnabled ?: false
            }
        }
    }
}
