/*
 * Singleton factory that returns a new CoverResolver on each call, typed as Any.
 */
package app.di.lessons

import app.cover.CoverResolver

object LessonStateFactory : () -> Any {
    override fun invoke(): Any = CoverResolver()
}
