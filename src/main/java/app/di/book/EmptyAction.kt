package app.di.book

/**
 * Does nothing; ShowDownloadDialogAction passes it to execute as the completion callback.
 */
object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
