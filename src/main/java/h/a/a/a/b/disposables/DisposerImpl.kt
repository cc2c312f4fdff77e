package h.a.a.a.b.disposables

import io.reactivex.disposables.Disposable
import v0.b.e0.b

class DisposerImpl : Disposer {
    private val disposables = b()

    /**
     * Returns the same subscription it received, so calls can chain.
     */
    fun addDisposable(rxSubscription: Disposable): Disposable {
        disposables.c(rxSubscription)
        return rxSubscription
    }
}
