/*
 * A function object that takes no argument and returns a new DisposerImpl on every call.
 */
package app.base

import h.a.a.a.b.disposables.DisposerImpl
import kotlin.jvm.internal.Lambda

object ReaderViewModelFactory : Lambda<DisposerImpl>(0), () -> DisposerImpl {
    override fun invoke() = DisposerImpl()
}
