package app.di.textcontent

import io.reactivex.functions.Consumer

/**
 * Ignores the received item and posts true to the owner's loading status only.
 */
class LoadingStartConsumer<T>(private val owner: TextContentViewModel) : Consumer<T> {
    override fun accept(t: T) {
        owner.loadingStatus.postValue(true)
    }
}
