package app.di.flow

import android.app.Application
import android.os.Looper
import app.api.gateway.ApiExecutorImpl
import app.api.gateway.ApiProviderImpl
import app.audio.navigation.AudioNavigationInteractor
import app.client.data.api.ApiBaseUrl
import app.content.storage.ContentStorageImpl
import app.content.usecase.AudioContentLoader
import app.data.converter2.ConverterDelegate
import app.data.mapping.LessonStorageImpl
import app.data.repository.AudioContentRepository
import app.data.repository.LessonsRepositoryImpl
import app.di.component.data.DatabaseProvider
import app.di.component.data.EventMapperProvider
import app.di.lessons.LessonInteractorImpl
import app.di.network.ApiBaseUrlFactory
import app.di.network.ConverterDelegateFactory
import app.domain.usecase.LessonViewedInteractor
import app.domain.usecase.LessonsInteractor
import app.flow.downloads.LessonDisplayModeDispatcherImpl
import app.inject.internal.InstanceFactory
import app.lesson.query.ConverterProvider
import com.torrenix.data.db.VoviDataBase
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ContentServer

/** Opening a lesson's audio on the audio screen, and moving through its parts, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioContainerViewModelTest {
    private val db = DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase
    private val api = ConverterDelegateFactory.instance.get() as ConverterDelegate
    private val executor = ApiExecutorImpl(ApiProviderImpl(ApiBaseUrlFactory.instance.get() as ApiBaseUrl), api)
    private val contentStorage = ContentStorageImpl(EventMapperProvider.INSTANCE.get() as ConverterDelegate, db.getContentDao(), db.getContentSettingDao())
    private val lessons = LessonsRepositoryImpl(ConverterProvider(executor, api), LessonStorageImpl(EventMapperProvider.INSTANCE.get() as ConverterDelegate, db.getLessonDao(), contentStorage))
    private val dispatcher = AudioContentDispatcherImpl()
    private val modes = LessonDisplayModeDispatcherImpl()
    private val viewModel = AudioContainerViewModel(
        AudioNavigationInteractor(AudioContentLoader(AudioContentRepository(contentStorage), lessons), dispatcher,
            LessonsInteractor(lessons), LessonViewedInteractor(lessons), LessonInteractorImpl()), modes)

    private fun awaitTrack(contentId: Int) {
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.currentAudioTrack.value?.data?.contentId != contentId || viewModel.isNextPrevControlsEnabled.value != true) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "no part $contentId, at ${viewModel.currentAudioTrack.value?.data?.contentId}" }
            Thread.sleep(10)
        }
    }

    @Test
    fun opensTheLessonsFirstPartAndStepsThroughItsParts() {
        var mode: LessonDisplayMode? = null
        modes.observeLessonDisplayMode { mode = it }
        viewModel.loadInitial(categoryId = 2, currentPage = 1, lessonId = 201, filter = null, lessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY)
        awaitTrack(2011)
        assertEquals(LessonDisplayMode.REGULAR_ONLINE_ONLY, mode)
        assertEquals(true, viewModel.hasTranscript.value?.data)
        viewModel.nextTrack()
        awaitTrack(2012)
        viewModel.previousTrack()
        awaitTrack(2011)
    }

    companion object {
        /** The tests' shared stand-in server, with the app pointed at it. */
        private val server: ContentServer get() = com.torrenix.app.AppRun.server()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server
        }
    }
}
