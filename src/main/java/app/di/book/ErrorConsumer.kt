/*
 * Forwards each error that an Rx stream reports to the owner of the given DownloadErrorHandler,
 * through its handleError.
 */
package app.di.book

import io.reactivex.functions.Consumer

internal class ErrorConsumer(private val outer: DownloadErrorHandler) : Consumer<Throwable> {
   override fun accept(error: Throwable) {
      outer.owner.handleError(error)
   }
}
