package app.download.audio

import app.download.DownloadCompleteEvent
import io.reactivex.functions.Action

/**
 * Класс,устанавливающий, что немагерируемые файлы загрузки аудио файла вместе со всеми дополнительными зависимостями скачаны
 */
class CompleteAction(val owner: DownloadLessonInteractor) : Action {
    override fun run() {
        // The completion event is published before the current download info is reset.
        owner.downloadState.onNext( DownloadCompleteEvent.instance)
        owner.resetCurrentDownloadInfo()
    }
}
