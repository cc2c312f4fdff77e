/*
 * Singleton no-op callback for any place that needs a () -> Unit.
 */
package app.di.lessons

object EmptyAction : () -> Unit {
    override fun invoke() { }
}
