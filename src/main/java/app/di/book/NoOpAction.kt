package app.di.book

/**
 * Does nothing; DownloadBookHandler passes it to subscribeBy as the completion callback.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
