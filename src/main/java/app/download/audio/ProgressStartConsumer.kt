package app.download.audio

import app.download.DownloadProgress
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

/**
 * Класс,устанавливающий, что начата загрузка аудио файла вместе со всеми дополнительными зависимостями
 */
class ProgressStartConsumer(private val progressSubject: DownloadLessonInteractor) : Consumer<Disposable> {
    /**
     * On subscription reports progress 0 before any file work; the Disposable is unused.
     */
    override fun accept(t: Disposable?) {
        progressSubject.downloadState.onNext( DownloadProgress(0))
    }
}
