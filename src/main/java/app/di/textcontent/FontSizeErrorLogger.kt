/*
 * Logs errors from observing font size changes through Timber, printing the throwable's cause,
 * which shows as null when absent.
 */
package app.di.textcontent

import io.reactivex.functions.Consumer

object FontSizeErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e("Observe font size change error ${throwable.cause}")
    }
}
