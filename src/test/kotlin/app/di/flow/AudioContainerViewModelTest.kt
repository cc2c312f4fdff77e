/*
 * Drives the audio container view model over its navigation interactor and data layer. loadInitial
 * opens a lesson, and nextTrack and previousTrack move between its parts. awaitTrack turns the
 * main looper until the expected part is current. The display mode the view model dispatches is
 * caught through the modes dispatcher.
 */
package app.di.flow

import android.app.Application
import android.os.Looper
import app.audio.navigation.AudioNavigationInteractor
import app.content.usecase.AudioContentLoader
import app.data.AppData
import app.data.repository.AudioContentRepository
import app.di.lessons.LessonInteractorImpl
import app.domain.usecase.LessonViewedInteractor
import app.domain.usecase.LessonsInteractor
import app.flow.downloads.LessonDisplayModeDispatcherImpl
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening a lesson's audio on the audio screen, and moving through its parts, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioContainerViewModelTest {
    private val data = AppData()
    private val dispatcher = AudioContentDispatcherImpl()
    private val modes = LessonDisplayModeDispatcherImpl()
    private val viewModel = AudioContainerViewModel(
        AudioNavigationInteractor(AudioContentLoader(AudioContentRepository(data.contentStorage), data.lessons), dispatcher,
            LessonsInteractor(data.lessons), LessonViewedInteractor(data.lessons), LessonInteractorImpl()), modes)

    private fun awaitTrack(contentId: Int) {
        val end = System.currentTimeMillis() + 20_000
        // Waits for the controls to be enabled as well as for the part, so each next or previous
        // call is made with the controls on; fails after 20 seconds naming the current part.
        while (viewModel.currentAudioTrack.value?.data?.contentId != contentId || viewModel.isNextPrevControlsEnabled.value != true) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "no part $contentId, at ${viewModel.currentAudioTrack.value?.data?.contentId}" }
            Thread.sleep(10)
        }
    }

    @Test
    fun opensTheLessonsFirstPartAndStepsThroughItsParts() {
        var mode: LessonDisplayMode? = null
        // Registered before loadInitial so the mode it dispatches is recorded.
        modes.observeLessonDisplayMode { mode = it }
        viewModel.loadInitial(categoryId = 2, currentPage = 1, lessonId = 201, filter = null, lessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY)
        awaitTrack(2011)
        assertEquals(LessonDisplayMode.REGULAR_ONLINE_ONLY, mode)
        assertEquals(true, viewModel.hasTranscript.value?.data)
        // Stepping forward and then back must return to the first part.
        viewModel.nextTrack()
        awaitTrack(2012)
        viewModel.previousTrack()
        awaitTrack(2011)
    }
}
