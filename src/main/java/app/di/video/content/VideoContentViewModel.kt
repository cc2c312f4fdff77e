/*
 * Loads and saves the playback position of video content through the interactor on the IO
 * scheduler, and marks a lesson as viewed through the base class. Loaded positions reach observers
 * through videoLastVideoPosition, and errors from either call are passed on to handleError2.
 */
package app.di.video.content

import app.base.BaseContentViewModel
import app.base.StateLiveData
import app.content.usecase.ContentRepositoryHolder as VideoContentInteractor
import io.reactivex.schedulers.Schedulers

class VideoContentViewModel(
    private val videoContentInteractor: VideoContentInteractor
) : BaseContentViewModel() {

    /**
     * Holds a Float and an Int, matching the position and playlist index that
     * saveLastVideoPosition takes.
     */
    val videoLastVideoPosition = StateLiveData<Pair<Float, Int>>()

    fun markVideoAsViewed(lessonId: Int) {
        // Skips marking when the base class already reports the video as viewed.
        if (navigator2.not()) markLessonAsViewed(lessonId)
    }

    fun loadLastVideoPosition(videoContentId: Int) {
        bindToViewModel {
            videoContentInteractor.loadLastVideoPosition(videoContentId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Posted rather than set, since no observeOn is applied and this callback
                        // runs on an IO thread.
                        videoLastVideoPosition.postSuccess(it)
                    },
                    {
                        handleError(it)
                    }
                )
        }
    }

    fun saveLastVideoPosition(
        videoPosition: Float,
        playListIndex: Int,
        videoContentId: Int
    ) {
        // Not bound to the view model: onStop saves just before leaving clears it, and clearing would drop the save.
        run {
            // Completion needs no action, so only errors are handled.
            videoContentInteractor.saveLastVideoPosition(videoPosition, playListIndex, videoContentId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    EmptyAction,
                    {
                        handleError(it)
                    }
                )
        }
    }

    /** Whether the lesson has been marked as viewed. */
    private val navigator2 get() = isVideoMarkedAsViewed

    private fun handleError(error: Throwable) = handleError2(error)
}
