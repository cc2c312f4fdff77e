package app.di.book

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Same effect as ShowLoadingConsumer: on subscription it posts true to the owner's isLoading.
 */
class ShowProgressConsumer(private val owner: BookStateHandlerOwner) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        owner.isLoading.postValue(true)
    }
}
