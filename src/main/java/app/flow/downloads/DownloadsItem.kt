package app.flow.downloads

import com.torrenix.domain.entity.downloads.LessonDisplayMode
import io.reactivex.disposables.Disposable

/**
 * Tells whether lessons are opened online or from their downloaded files.
 */
interface DownloadsItem {
    fun observeLessonDisplayMode(action: (LessonDisplayMode) -> Unit): Disposable
}

typealias LessonDisplayModeDispatcher = DownloadsItem
