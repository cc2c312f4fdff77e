package app.download.audio

import app.download.DownloadErrorEvent
import io.reactivex.functions.Consumer

/**
 * Класс,устанавливающий, что при скачивании немагерируемых файлов загрузки аудио файла вместе со всеми дополнительными
 * зависимостями произошла ошибка
 */
class DownloadErrorConsumer(val owner: DownloadLessonInteractor) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // The error event is published before the reset; the throwable itself is not passed on.
        owner.downloadState.onNext( DownloadErrorEvent.instance)
        owner.resetCurrentDownloadInfo()
    }
}
