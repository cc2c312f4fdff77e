package app.di.book

/**
 * Cancels the owner's lesson download through execute, with false and EmptyAction.
 */
class ShowDownloadDialogAction(private val owner: BookStateHandlerOwner) : Function0<Unit> {
    override fun invoke() {
        owner.execute(owner.downloadInteractor.cancelDownload(owner.lessonId), false, EmptyAction)
    }
}
