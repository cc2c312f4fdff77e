package app.base

import app.base.util.rx.SubscriptionsHolderDelegate
import io.reactivex.disposables.Disposable

/** Keeps the subscription in the holder, so it is disposed with the holder's others. */
fun Disposable.disposeOnDestroy(holder: SubscriptionsHolderDelegate): Disposable = holder.addDisposable(this)
