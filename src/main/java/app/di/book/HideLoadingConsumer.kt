/*
 * Error consumer that posts false to the owner's loading flag, ignoring the error.
 */
package app.di.book

import io.reactivex.functions.Consumer

class HideLoadingConsumer(private val owner: BookStateHandlerOwner) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        owner.isLoading.postValue(false)
    }
}
