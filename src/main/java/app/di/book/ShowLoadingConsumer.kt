package app.di.book

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Subscribe hook that posts true to the owner's isLoading flag before the work starts.
 */
class ShowLoadingConsumer(private val owner: BookStateHandlerOwner) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        owner.isLoading.postValue(true)
    }
}
