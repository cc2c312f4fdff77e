/*
 * Run as the download's finally step, it stops the owner's connectivity-loss listening.
 */
package app.di.book

import io.reactivex.functions.Action

class DownloadFinishAction(private val owner: BookStateHandlerOwner) : Action {
    override fun run() {
        owner.connectivityMonitor.stopListeningToConnectivityLoss()
    }
}
