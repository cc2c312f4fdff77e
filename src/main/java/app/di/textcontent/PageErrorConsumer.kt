package app.di.textcontent

import io.reactivex.functions.Consumer

/**
 * Casts each received item to Throwable and passes it to handleError; other types throw
 * ClassCastException.
 */
class PageErrorConsumer<T>(private val owner: TextContentViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        owner.handleError(throwable)
    }
}
