package com.torrenix.app.base.util.rx

import io.reactivex.disposables.Disposable

/** Holds the subscriptions of a screen until they are disposed together. */
typealias SubscriptionsHolderDelegate = h.a.a.a.b.disposables.DisposerImpl

fun Disposable.addTo(holder: SubscriptionsHolderDelegate): Disposable = holder.addDisposable(this)
