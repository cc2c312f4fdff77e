/*
 * An RxJava error consumer that logs each Throwable it receives at error level through Timber.
 */
package app.di.module

import io.reactivex.functions.Consumer
import timber.log.Timber

object ReadPositionErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("ReadPositionInteractor $error")
    }
}
