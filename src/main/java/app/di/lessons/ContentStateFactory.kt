/*
 * Singleton factory that returns a new DurationFormatter on each call, typed as Any.
 */
package app.di.lessons

import app.di.module.DurationFormatter

object ContentStateFactory : () -> Any {
    override fun invoke(): Any = DurationFormatter()
}
