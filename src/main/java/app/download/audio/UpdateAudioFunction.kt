package app.download.audio

import app.content.AudioContentDetailsDomain
import app.data.repository.AudioContentRepository
import app.content.storage.ContentStorageImpl
import app.util.applySchedulers
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Класс,добавляющий информацию о скачанном файле в AudioContentDetailsDomain, чтобы мы могли понять, что он скачан, а также, чтобы
 * мы могли получить путь для воспроизведения его в случае, если интернета нет
 */
class UpdateAudioFunction(val parent: DownloadAudioContentInteractor) : Function<AudioContentDetailsDomain, Completable> {
    override fun apply(updatedAudioFromDb: AudioContentDetailsDomain): Completable {
        // Requires contentRepository to be an AudioContentRepository. Saves the record with
        // downloadedFileUrl set, so it can be found as downloaded.
        return ((parent.contentRepository as AudioContentRepository).storage as ContentStorageImpl).save(updatedAudioFromDb).applySchedulers()
    }
}
