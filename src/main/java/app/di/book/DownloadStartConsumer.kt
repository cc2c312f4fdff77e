package app.di.book

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

// Starts watching for connectivity loss once the download is subscribed
class DownloadStartConsumer(val owner: BookStateHandlerOwner) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        // Starts once per subscription; DownloadFinishAction stops the listening again.
        owner.connectivityMonitor.listenToConnectivityLoss(ErrorHandler(this))
    }
}
