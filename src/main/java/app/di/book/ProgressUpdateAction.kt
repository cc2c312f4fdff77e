package app.di.book

import io.reactivex.functions.Consumer

/** Hands each progress of the running book download to the reader's download bus. */
internal class ProgressUpdateAction(private val observer: ResultObserver) : Consumer<Int> {
    override fun accept(progress: Int) {
        observer.outer.downloadFileDispatcher.dispatchDownloadFileProgress(progress)
    }
}
