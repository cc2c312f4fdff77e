package domain.interactor.download

/** Tells the book screen's bus about a download refused for lack of space or a running download. */
interface DownloadErrorTracker {
    fun trackNotEnoughSpace()
    fun trackDownloadInProgress()
}
