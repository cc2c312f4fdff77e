/*
 * A shared function that takes no arguments and does nothing when invoked.
 */
package app.di.textcontent

object EmptyAction : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
