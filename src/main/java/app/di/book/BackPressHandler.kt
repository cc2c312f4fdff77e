package app.di.book

import com.torrenix.app.flow.bookcontent.BookContentFragment

// Marks the reader as closed and leaves the screen
class BackPressHandler(private val fragment: BookContentFragment) : Function0<Unit> {

    override fun invoke() {
        // Set before leaving so BackClickListener skips a second back press.
        fragment.isReaderClosed = true
        fragment.fileUtils.clearContentCacheFolder()
        fragment.activity?.onBackPressed()
    }
}
