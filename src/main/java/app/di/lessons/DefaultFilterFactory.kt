/*
 * Singleton factory that returns a new GlideLoadDelegate on each call, typed as Any.
 */
package app.di.lessons

import h.a.b.image.GlideLoadDelegate

object DefaultFilterFactory : () -> Any {
    override fun invoke(): Any = GlideLoadDelegate()
}
