package app.di.book

import android.view.View
import com.torrenix.app.flow.bookcontent.EpubBookActivity

// Hands the book's local path to the file dispatcher when there is one
class ContinueReadingClickListener(private val activity: EpubBookActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Null and empty paths are both ignored, so the dispatcher never receives an empty path.
        activity.bookLocalPath?.takeIf { it.isNotEmpty() }?.let { path ->
            activity.shareDelegate.shareFileTranscript(
                activity,
                path
            )
        }
    }
}
