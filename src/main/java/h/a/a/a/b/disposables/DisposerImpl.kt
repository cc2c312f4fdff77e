/*
 * Collects Rx subscriptions into one public CompositeDisposable.
 */
package h.a.a.a.b.disposables

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

class DisposerImpl : Disposer {
    val disposables = CompositeDisposable()

    /**
     * Returns its argument, so a subscription can be added inline.
     */
    fun addDisposable(rxSubscription: Disposable): Disposable {
        disposables.add(rxSubscription)
        return rxSubscription
    }
}
