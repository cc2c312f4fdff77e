/*
 * Disposes two subscriptions together when run, the first one before the second.
 */
package app.download.audio

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

class DisposeBothAction(
    private val first: Disposable,
    private val second: Disposable
) : Action {

    override fun run() {
        first.dispose()
        second.dispose()
    }
}
