package app.di.module

import io.reactivex.functions.Consumer
import y0.a.a

object ReadPositionErrorLogger : Consumer<Throwable> {
    /**
     * Used as an Rx error consumer; logs the error text and never rethrows.
     */
    override fun accept(error: Throwable) {
        a.c.b("ReadPositionInteractor $error")
    }
}
