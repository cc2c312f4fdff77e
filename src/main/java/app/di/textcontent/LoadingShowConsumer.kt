package app.di.textcontent

import io.reactivex.functions.Consumer

/**
 * Ignores the received item and posts true to both the loading status and loading visibility.
 */
class LoadingShowConsumer<T>(private val owner: TextContentViewModel) : Consumer<T> {
    override fun accept(t: T) {
        owner.loadingStatus.postValue(true)
        owner.loadingShow.postValue(true)
    }
}
