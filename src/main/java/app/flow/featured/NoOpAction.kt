package app.flow.featured

// Action that does nothing
object NoOpAction : () -> Unit {
    /**
     * A singleton, so passing it as a callback never allocates a new object.
     */
    override fun invoke() {}
}
