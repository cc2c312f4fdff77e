/*
 * Routes a download error: the not-enough-space and another-download errors raise their dialog
 * flags and are tracked, and any other error goes to handleError. The tracker state is reset in
 * every case.
 */
package app.di.book

import domain.error.AnotherDownloadInProgressError
import domain.error.NotEnoughSpaceError
import domain.interactor.download.DownloadErrorTracker

class DownloadErrorHandler(val owner: BookStateHandlerOwner) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (error == NotEnoughSpaceError) {
            owner.showNotEnoughSpaceDialog.postValue(true)
            (owner.errorTracker as DownloadErrorTracker).trackNotEnoughSpace()
        } else if (error == AnotherDownloadInProgressError) {
            owner.showAnotherDownloadDialog.postValue(true)
            (owner.errorTracker as DownloadErrorTracker).trackDownloadInProgress()
        } else {
            owner.handleError(error)
        }
        owner.downloadTracker.state.reset()
    }
}
