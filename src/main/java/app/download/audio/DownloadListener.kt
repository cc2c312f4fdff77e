package app.download.audio

import app.download.DownloadFileState
import io.reactivex.disposables.Disposable

/**
 * The bus between the book screen and its file download: requests to download or cancel, and the
 * download's progress, state and errors.
 */
interface DownloadListener {
    fun dispatchDownloadFile(fileLocalPath: String)
    fun dispatchCancelDownloads()
    fun dispatchDownloadFileProgress(progress: Int)
    fun dispatchDownloadFileState(downloadState: DownloadFileState)
    fun dispatchNotEnoughMemoryError()
    fun dispatchAnotherDownloadIsInProgressError()
    fun observeCancelDownloads(action: () -> Unit): Disposable
    fun observeDownloadFileState(action: (DownloadFileState) -> Unit): Disposable
    fun observeDownloadFile(action: (String) -> Unit): Disposable
    fun observeDownloadFileProgress(action: (Int) -> Unit): Disposable
    fun observeNotEnoughMemoryError(action: () -> Unit): Disposable
    fun observeAnotherDownloadInProgressError(action: () -> Unit): Disposable
}
