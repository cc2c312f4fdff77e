/*
 * Logs cancel-all and remove-all failures at error level, choosing the message by mode: 0 means
 * canceling and any other value means removing. The argument is cast to Throwable, so anything
 * else throws.
 */
package app.download.rxfetch

import io.reactivex.functions.Consumer

internal class CancelAllErrorLogger(private val mode: Int) :
    Consumer<Any> {
    override fun accept(throwable: Any) {
        if (mode != 0) {
            timber.log.Timber.e(
                "Removing download failed ${throwable as Throwable}",
                *arrayOfNulls<Any>(0)
            )
        } else {
            timber.log.Timber.e(
                "Canceling download failed ${throwable as Throwable}",
                *arrayOfNulls<Any>(0)
            )
        }
    }

    internal companion object {

        /**
         * Shared instances: mode 0 handles cancelAll errors and mode 1 handles removeAll errors.
         */
        val cancelErrorAction = CancelAllErrorLogger(0)
        val removeErrorAction = CancelAllErrorLogger(1)
    }
}
