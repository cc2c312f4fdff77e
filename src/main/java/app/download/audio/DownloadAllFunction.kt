package app.download.audio

import app.content.AudioContentDetailsDomain
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Class, обрабатывающий потоковые данные, скачивающий все аудио файлы и генерирующий их аналог с текстом
 */
class DownloadAllFunction(val owner: DownloadAudioWithTextContentInteractor, val audios: List<AudioContentDetailsDomain>)
    : Function<Boolean, Completable> {
    /**
     * The flag is ignored; the audios given at construction are always downloaded and saved.
     */
    override fun apply(isAlreadyDownloading: Boolean): Completable {
        return owner.downloadAudioContentInteractor.downloadAudioContents(audios, owner.progress)
    }
}
