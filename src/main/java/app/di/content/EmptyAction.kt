/*
 * A shared action that does nothing, for callers needing a no-argument callback.
 */
package app.di.content

object EmptyAction : Function0<Unit> {

    override fun invoke() = Unit
}
