/*
 * Supplies a new Glide-backed image loader on every call, used for lazy initialization.
 */
package app.di.share

import h.a.b.image.GlideLoadDelegate
import h.a.b.image.ImageLoadDelegate

internal object ImageLoaderFactory : () -> ImageLoadDelegate {

    override fun invoke(): ImageLoadDelegate = GlideLoadDelegate()

}
