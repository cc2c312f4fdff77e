/*
 * Debug-logs each item from the cancelAll result and ignores the item's value.
 */
package app.download.rxfetch

import io.reactivex.functions.Consumer

internal object CancelAllLogger : Consumer<Any> {

    override fun accept(result: Any) {
        timber.log.Timber.d("RxFetchWork cancel all downloads", *arrayOfNulls<Any>(0))
    }

}
