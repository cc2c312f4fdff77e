/*
 * Runs Rx sources on the io scheduler and delivers results on the main thread, registering each
 * disposable with one holder that onCleared disposes. Failures go to the handler delegate.
 * observeErrors relays its server-down, unknown-error and no-internet streams into errorData. The
 * dataLoaded flag can be set after a success, and it decides whether a no-internet error also
 * posts loading as true.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.errors.ErrorHandleDelegate
import app.errors.ErrorHandler
import app.errors.ErrorMessage
import app.base.util.rx.SubscriptionsHolderDelegate
import app.error.CompositeError
import app.error.SystemErrorType
import app.error.SystemFailure
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers.io

/**
 * Base viewModel. Contains the base functionality such as
 * error subscribing for proper error handling and binding subscriptions to its lifetime
 */
abstract class BaseViewModel(protected val errorHandleDelegate: ErrorHandleDelegate = ErrorHandler()) :
    ViewModel() {

    private var dataLoaded = false

    /**
     * This holder is created lazily and shared by observeErrors, bindToViewModel and onCleared.
     */
    private val subscriptionsDelegate by lazy { SubscriptionsHolderDelegate() }

    val errorData = SingleLiveEvent<ErrorMessage>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Starts true, so the bar shows until setBottomBarVisibility(false) is called; outside code
     * sees it read-only as showBottomBar.
     */
    private val bottomBarVisibility = MutableLiveData<Boolean>(true)

    val showBottomBar: LiveData<Boolean> = bottomBarVisibility

    protected fun markDataAsLoaded() {
        dataLoaded = true
    }

    /**
     * Each subscription casts the delegate to ErrorHandler, so it must be one. Every call adds
     * three more subscriptions, so calling this twice posts each error twice.
     */
    fun observeErrors(): CompositeDisposable {
        (errorHandleDelegate as ErrorHandler)
            .serverDownSubject
            .subscribe {
                errorData.postError(it)
            }.disposeOnDestroy(subscriptionsDelegate)

        (errorHandleDelegate as ErrorHandler)
            .unknownErrorSubject
            .subscribe {
                errorData.postError(it)
            }.disposeOnDestroy(subscriptionsDelegate)

        (errorHandleDelegate as ErrorHandler)
            .noInternetSubject
            .subscribe {
                errorData.postError(it)
                // Only while no success has marked data as loaded, for example when a no-internet
                // error arrives on a screen's first load.
                if (!dataLoaded) {
                    loading.postValue(true)
                }
            }.disposeOnDestroy(subscriptionsDelegate)
        // Handed back so callers can tie their own subscriptions to this view model's life.
        return subscriptionsDelegate.disposables
    }

    /**
     * Disposing the shared holder ends every bound and error subscription at once.
     */
    override fun onCleared() {
        subscriptionsDelegate.disposables.dispose()
        super.onCleared()
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    public fun setBottomBarVisibility(isVisible : Boolean) {
        bottomBarVisibility.value = isVisible
    }

    /**
     * Works like the Single subscribeBase, except when isCacheViewModel is true. In that case a
     * CompositeError holding any server-error SystemFailure is dropped silently, and everything
     * else still reaches handleError2.
     */
    protected fun <T : Any> Single<T>.subscribeBaseOfflineMode(
        isCacheViewModel: Boolean,
        onSuccess: (T) -> Unit
    ): Disposable {
        return subscribeOn(io())
            .observeOn(mainThread())
            .subscribeBy(onError = {
                if (isCacheViewModel && it is CompositeError) {
                    // server errors are skipped here, everything else is handled
                    val noServerError = it
                        .errors
                        .none { error -> error is SystemFailure && error.systemErrorType is SystemErrorType.ServerError }
                    // Example: a CompositeError of three errors with one server error is ignored
                    // entirely; one holding no server error is handled.
                    if(noServerError)
                     handleError2(it)
                } else {
                    handleError2(it)
                }
            }, onSuccess = {
                loading.postValue(false)
                onSuccess.invoke(it)
            })
    }

    /**
     * Open so subclasses can change error handling; by default it forwards to
     * ErrorHandler.handleError.
     */
    protected open fun handleError2(error: Throwable) {
        (errorHandleDelegate as ErrorHandler).handleError(error)
    }

    protected fun bindToViewModel(subscriber: () -> Disposable) {
        subscriber.invoke().disposeOnDestroy(subscriptionsDelegate)
    }

    /**
     * The order is: loading goes false, then onSuccess runs, then dataLoaded is set. Inside
     * onSuccess, dataLoaded still holds its previous value.
     */
    protected fun <T : Any> Single<T>.subscribeBase(
        changeDataLoadedAfterSuccess: Boolean = false,
        onSuccess: (T) -> Unit
    ): Disposable {
        return subscribeOn(io())
            .observeOn(mainThread())
            .subscribeBy(onError = { handleError2(it) }, onSuccess = {
                loading.postValue(false)
                onSuccess.invoke(it)
                if (changeDataLoadedAfterSuccess) {
                    markDataAsLoaded()
                }
            })
    }

    protected fun Completable.subscribeBase(
        changeDataLoadedAfterSuccess: Boolean = false,
        onComplete: () -> Unit
    ): Disposable {
        return subscribeOn(io())
            .observeOn(mainThread())
            .subscribeBy(onError = { handleError2(it) }, onComplete = {
                loading.postValue(false)
                onComplete.invoke()
                if (changeDataLoadedAfterSuccess) {
                    markDataAsLoaded()
                }
            })
    }

    /**
     * Every onNext, not only the first, posts loading false and calls onSuccess. Completion does
     * nothing, and an error ends the stream after handleError2.
     */
    protected fun <T : Any> Observable<T>.subscribeBase(
        changeDataLoadedAfterSuccess: Boolean = false,
        onSuccess: (T) -> Unit
    ): Disposable {
        return subscribeOn(io())
            .observeOn(mainThread())
            .subscribeBy(onError = { handleError2(it) }, onComplete = {}, onNext = {
                loading.postValue(false)
                onSuccess.invoke(it)
                if (changeDataLoadedAfterSuccess) {
                    markDataAsLoaded()
                }
            })
    }
}
