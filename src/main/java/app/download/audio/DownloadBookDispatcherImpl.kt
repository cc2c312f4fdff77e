/*
 * Works as a process-wide event bus for book downloads: each dispatch method pushes a value into
 * an Rx subject, and each observe method subscribes a callback that runs on the Android main
 * thread. Each observe method returns a Disposable that the caller must dispose to stop receiving
 * events. Path, cancel, progress and state use BehaviorSubjects, so a new observer gets the latest
 * value at once; for example, a screen that subscribes after progress 40 was sent receives 40
 * immediately. The two error events use PublishSubjects and reach only observers subscribed at
 * that moment. The DownloadErrorTracker methods forward to the matching error dispatchers.
 */
package app.download.audio

import app.download.DownloadFileState
import domain.interactor.download.DownloadErrorTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

object DownloadBookDispatcherImpl : DownloadListener, DownloadErrorTracker {

    private val fileLocalPathToDownload: Subject<String> = BehaviorSubject.create<String>()
    /**
     * Only true is ever sent, so after one cancel, every later observeCancelDownloads subscriber
     * runs its action at once.
     */
    private val cancelDownloadsSubject: Subject<Boolean> = BehaviorSubject.create<Boolean>()
    /**
     * Progress values pass through unchanged; no range is enforced here.
     */
    private val fileDownloadProgressSubject: Subject<Int> = BehaviorSubject.create<Int>()
    private val fileDownloadStateSubject: Subject<DownloadFileState> = BehaviorSubject.create<DownloadFileState>()
    /**
     * An error dispatched while nobody observes is lost.
     */
    private val notEnoughMemoryError: Subject<Boolean> = PublishSubject.create<Boolean>()
    private val anotherDownloadInProgressError: Subject<Boolean> = PublishSubject.create<Boolean>()

    override fun dispatchDownloadFile(fileLocalPath: String) {
        fileLocalPathToDownload.onNext(fileLocalPath)
    }

    override fun dispatchCancelDownloads() {
        cancelDownloadsSubject.onNext(true)
    }

    override fun dispatchDownloadFileProgress(progress: Int) {
        fileDownloadProgressSubject.onNext(progress)
    }

    override fun dispatchDownloadFileState(downloadState: DownloadFileState) {
        fileDownloadStateSubject.onNext(downloadState)
    }

    override fun dispatchNotEnoughMemoryError() {
        notEnoughMemoryError.onNext(true)
    }

    override fun dispatchAnotherDownloadIsInProgressError() {
        anotherDownloadInProgressError.onNext(true)
    }

    /**
     * Lets interactors that only know DownloadErrorTracker reach the same subjects as direct
     * dispatch calls.
     */
    override fun trackNotEnoughSpace() = dispatchNotEnoughMemoryError()

    override fun trackDownloadInProgress() = dispatchAnotherDownloadIsInProgressError()

    override fun observeCancelDownloads(action: () -> Unit): Disposable {
        // observeOn moves each value to the main thread, so action runs there even when dispatch
        // is called from a background thread.
        return cancelDownloadsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action() },
                {
                    // None of the dispatch methods ever signal an error on the subject. An
                    // exception thrown by action lands here, and it also ends the subscription, so
                    // this observer receives no further events.
                    Timber.e("DownloadFileDispatcher, observeCancelDownloads failed: ${it.message}")
                }
            )
    }

    override fun observeDownloadFileState(action: (DownloadFileState) -> Unit): Disposable {
        return fileDownloadStateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action(it) },
                {
                    Timber.e("DownloadFileDispatcher, observeDownloadFileState failed: ${it.message}")
                }
            )
    }

    override fun observeDownloadFile(action: (String) -> Unit): Disposable {
        return fileLocalPathToDownload
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action(it) },
                {
                    Timber.e("DownloadFileDispatcher, observeDownloadFile failed: ${it.message}")
                }
            )
    }

    override fun observeDownloadFileProgress(action: (Int) -> Unit): Disposable {
        return fileDownloadProgressSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action(it) },
                {
                    Timber.e("DownloadFileDispatcher, observeDownloadFileProgress failed: ${it.message}")
                }
            )
    }

    override fun observeNotEnoughMemoryError(action: () -> Unit): Disposable {
        return notEnoughMemoryError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action() },
                {
                    Timber.e("DownloadFileDispatcher, observeNotEnoughMemoryError failed: ${it.message}")
                }
            )
    }

    override fun observeAnotherDownloadInProgressError(action: () -> Unit): Disposable {
        return anotherDownloadInProgressError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action() },
                {
                    Timber.e("DownloadFileDispatcher, observeAnotherDownloadInProgressError failed: ${it.message}")
                }
            )
    }
}
