package app.flow.featured

/**
 * Action that does nothing.
 */
object EmptyAction : () -> Unit {
    /**
     * Behaves exactly like NoOpAction. Use either wherever a no-argument callback is required.
     */
    override fun invoke() {
    }
}
