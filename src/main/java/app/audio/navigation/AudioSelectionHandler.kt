/*
 * Handles a selected audio item. It reloads lessons for the current lesson when the item has no
 * id, belongs to another lesson, or loading is flagged; otherwise it updates the current track.
 */
package app.audio.navigation

import app.content.AudioContentDetailsDomain
import io.reactivex.rxkotlin.addTo
import app.util.applySchedulers
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import io.reactivex.rxkotlin.subscribeBy

class AudioSelectionHandler(private val owner: AudioNavigationInteractor) : (AudioContentDetailsDomain) -> Unit {

    override fun invoke(item: AudioContentDetailsDomain) {
        if(item.hasNoId() || owner.currentLessonId != item.lessonId || owner.isLoading) {
            owner.loadLessons(owner.currentLessonId, item.categoryId)
            owner.isLoading = false
        } else {
            val itemLessonId = item.lessonId
            // Keeps the last lesson id requested, so selecting that lesson again sends no second
            // view request.
            if(owner.pendingRequestCount != itemLessonId) {
                owner.pendingRequestCount = itemLessonId
                if(owner.lessonDisplayMode != LessonDisplayMode.OFFLINE) {
                    // On completion the viewed lesson id is dispatched, and failures go to the
                    // owner's error delegate.
                    owner.lessonViewsInteractor.markLessonAsViewed(itemLessonId).applySchedulers()
                        .subscribeBy(
                            onError = PlaybackFailureReporter(owner),
                            onComplete = SeekRunnable(owner, itemLessonId)
                        )
                        .addTo(owner.subscriptionsDelegate)
                }
            }
            owner.updateCurrentTrack(item)
        }
    }

}
