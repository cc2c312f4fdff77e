package app.base.util.rx

/** Holds the subscriptions of a screen or view model until they are disposed together. */
typealias SubscriptionsHolderDelegate = h.a.a.a.b.disposables.DisposerImpl
