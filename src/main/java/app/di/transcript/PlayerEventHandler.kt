/*
 * Stores every download item in the fragment's download state. Progress items also clear the
 * subtitles, start transcript observing, and subscribe to lesson-viewed events, with failures sent
 * to FetchErrorHandler.
 */
package app.di.transcript

import app.download.BaseDownloadItem
import app.download.DownloadProgress

class PlayerEventHandler(private val fragment: TranscriptFragment) : (BaseDownloadItem) -> Unit {
    override fun invoke(item: BaseDownloadItem) {
        fragment.downloadState.value = item
        if (item is DownloadProgress) {
            fragment.clearSubtitles()
            fragment.startTranscriptObserving()
            fragment.lessonInteractor.subscribeOnLessonViewed(
                onError = FetchErrorHandler(fragment)
            )
        }
    }
}
