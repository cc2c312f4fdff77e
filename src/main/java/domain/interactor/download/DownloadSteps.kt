package domain.interactor.download

import app.download.audio.CompleteAction
import app.download.audio.DownloadBookContentMapper
import app.download.audio.DownloadLessonInteractor
import app.download.audio.MarkContentDownloadedMapper
import app.download.audio.ProgressStartConsumer
import io.reactivex.functions.Action

// The steps of a book download under the names the book screen's download code uses.

/** Downloads the book file (or copies it from the cache) and stores it with the book. */
typealias DownloadBookFunction = DownloadBookContentMapper

/** Marks the lesson's book as downloaded and stores the lesson. */
typealias MarkLessonDownloadedFunction = MarkContentDownloadedMapper

/** Publishes the start of a download. */
typealias DownloadSubscribeHandler = ProgressStartConsumer

/** Publishes the end of a download and frees the download slot. */
typealias DownloadCompleteHandler = CompleteAction

/** Frees the download slot however the download ended. */
class DownloadInfoResetAction(private val owner: DownloadLessonInteractor) : Action {
    override fun run() {
        owner.resetCurrentDownloadInfo()
    }
}
