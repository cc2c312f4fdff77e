/*
 * Logs errors from observing HTML conversion through Timber, printing the throwable's cause, which
 * may be null.
 */
package app.di.textcontent

import io.reactivex.functions.Consumer

object HtmlConvertErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e("Observe convert html error ${t.cause}")
    }
}
