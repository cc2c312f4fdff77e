/*
 * Checks the Downloads view model and DownloadsNavigator over a real database and an HTTP content
 * server started for the class. Lessons come from the server's first page, and one is marked in
 * storage as having its audio downloaded. RxJava's io and main schedulers and the architecture
 * components' task executor are routed to two single-thread executors, so settle can wait for
 * queued work by submitting empty tasks. The navigator test records the directions it would
 * navigate to and compares their order.
 */
package app.flow.downloads

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.api.gateway.ApiExecutorImpl
import app.api.gateway.ApiProviderImpl
import app.client.data.api.ApiBaseUrl
import app.content.Content
import app.content.ContentType
import app.content.mapping.LessonDomain
import app.content.storage.ContentStorageImpl
import app.core.data.gateway.categories.CategoriesApiServiceImpl
import app.data.converter2.ConverterDelegate
import app.data.mapping.LessonStorageImpl
import app.data.repository.ContentApiClient
import app.data.repository.FileStorageRepository
import app.data.repository.LessonsRepositoryImpl
import app.di.component.data.DatabaseProvider
import app.di.component.data.EventMapperProvider
import app.di.library.ChoicesDirections
import app.di.module.context.FileUtils
import app.di.network.ApiBaseUrlFactory
import app.di.network.ConverterDelegateFactory
import app.di.network.FetchFactory
import app.di.provider.content.LessonDomainUseCase
import app.di.provider.player.FilterState
import app.di.provider.player.LessonListBuilder
import app.di.tabs.FilterableCase
import app.di.tabs.FiltersDispatcherImpl
import app.domain.usecase.LessonsInteractor
import app.download.audio.DownloadsRepositoryHolder
import app.download.audio.FileDownloadRepositories
import app.inject.internal.InstanceFactory
import app.lesson.query.ConverterProvider
import com.tonyodev.fetch2rx.RxFetch
import com.torrenix.data.db.VoviDataBase
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import h.a.c.b.filter.FilterOption
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import navigation.NavigationHelper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ContentServer

/** The rules the Downloads screen rests on: its view model's year filter and its navigator's offline open choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so each test gets its own database and executors.
     */
    private val db = DatabaseProvider(InstanceFactory.create(app)).get() as VoviDataBase
    private val api = ConverterDelegateFactory.instance.get() as ConverterDelegate
    private val executor = ApiExecutorImpl(ApiProviderImpl(ApiBaseUrlFactory.instance.get() as ApiBaseUrl), api)
    private val storageConverters = EventMapperProvider.INSTANCE.get() as ConverterDelegate
    private val lessonStorage = LessonStorageImpl(storageConverters, db.getLessonDao(), ContentStorageImpl(storageConverters, db.getContentDao(), db.getContentSettingDao()))
    private val lessonsRepository = LessonsRepositoryImpl(ConverterProvider(executor, api), lessonStorage)
    private val downloadsRepository = FileStorageRepository(FetchFactory(InstanceFactory.create(app)).get() as RxFetch, lessonStorage)
    private val fileUtils = FileUtils(app)

    private val io = Executors.newSingleThreadExecutor()
    private val main = Executors.newSingleThreadExecutor()
    /**
     * Blocks once to capture the main executor's thread, which isMainThread compares by identity,
     * so LiveData's main-thread checks pass only there.
     */
    private val mainThread = main.submit(Callable { Thread.currentThread() }).get()

    /** Work runs on one io thread and its results on one thread that stands for the main one. */
    @Before
    fun schedulers() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.from(main) }
        // Routes LiveData's postValue and disk work to the same two executors, keeping every task
        // of a kind in one FIFO queue.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = io.execute(runnable)
            override fun postToMainThread(runnable: Runnable) = main.execute(runnable)
            override fun isMainThread() = Thread.currentThread() === mainThread
        })
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        // A null delegate puts back the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
        // The executors belong to this instance and are not reused.
        io.shutdown()
        main.shutdown()
    }

    /** Room refuses the main thread, which is the test's; the io thread is the work's own. */
    private fun offMainThread(block: () -> Unit) {
        // Future.get rethrows a failure of the block wrapped in ExecutionException, so a failing
        // assertion still fails the test.
        Executors.newSingleThreadExecutor().submit(block).get()
    }

    /** Waits until the work started so far, and what its results start, has run. */
    private fun settle() = repeat(3) {
        // An empty task returns only after everything queued before it on that single thread has
        // run. Three rounds cover io work that posts to main, which in turn queues more io work,
        // up to that depth.
        io.submit {}.get()
        main.submit {}.get()
    }

    /** A listed lesson with audio, stored with its audio downloaded as the audio download stores it. */
    private fun downloadedLesson(): LessonDomain {
        // loadById below reads the lesson from storage after this fetch; first throws when no
        // lesson has both audio and a date.
        val listed = LessonsInteractor(lessonsRepository).fetchLessons(1, 1).blockingGet().lessons.first { it.audioContent != null && it.date != null }
        val stored = lessonStorage.loadById(listed.lessonId).blockingGet()
        stored.audioContent!!.isDownloaded = true
        // Saved back so the downloaded flag is in storage.
        lessonStorage.save(stored).blockingAwait()
        return stored
    }

    @Test
    fun downloadedLessonsAreFilteredByTheDrawersYear() = offMainThread {
        val lesson = downloadedLesson()
        val filters = FiltersDispatcherImpl()
        val years = mutableListOf<FilterOption>()
        // Collects every year the view model offers to the drawer for the Downloads screen.
        filters.observeFiltersDates(FilterableCase.DOWNLOADS) { dates -> years += dates.dates.map { it.year } }
        val viewModel = DownloadsViewModel(
            DownloadsRepositoryHolder(downloadsRepository), LessonsInteractor(lessonsRepository),
            LessonListBuilder(ContentApiClient(CategoriesApiServiceImpl(executor, api))), filters, FilterState(),
            FileDownloadRepositories(downloadsRepository, fileUtils), LessonDomainUseCase(lessonsRepository)
        )
        // Lets the view model's start-up work finish before its filter state is loaded.
        settle()
        viewModel.loadFilterState()
        settle()
        assertEquals(listOf(lesson.lessonId), viewModel.lessons.value!!.data!!.map { it.lessonId })
        // The year is the date's first four characters, the form the drawer's year items hold.
        val year = lesson.date!!.take(4)
        assertTrue(years.any { it is FilterOption.YearFilterItem && it.year == year })

        // A year with no downloaded lesson empties the list; dispatching the lesson's own year
        // brings it back.
        filters.dispatchFilterYear(FilterOption.YearFilterItem("1900"))
        settle()
        assertTrue(viewModel.lessons.value!!.data!!.isEmpty())
        filters.dispatchFilterYear(FilterOption.YearFilterItem(year))
        settle()
        assertEquals(listOf(lesson.lessonId), viewModel.lessons.value!!.data!!.map { it.lessonId })
    }

    @Test
    fun aDownloadedLessonOpensOfflineByWhatIsDownloaded() {
        val opened = mutableListOf<NavDirections>()
        // Records each NavDirections instead of navigating.
        val navigator = NavigationHelper(object : NavController(app) {
            override fun navigate(directions: NavDirections) {
                opened += directions
            }
        })
        lateinit var stored: LessonDomain
        offMainThread { stored = downloadedLesson() }
        // Data class copy is shallow, so every copy below shares stored's audioContent, still
        // marked downloaded.
        val lesson = stored.copy(prioritizedContentType = ContentType.TRANSCRIPT)
        // Each transcript takes part only after its isEnabled is set to true below.
        val text = Content.TranscriptContent.TextContent(priority = 0)
        val book = Content.TranscriptContent.BookContent(priority = 0)
        // audio alone opens the audio screen, whatever the priority
        DownloadsNavigator().openLessonByType(navigator, lesson)
        // a downloaded transcript with the transcript first opens it, as a book or as a text
        book.isEnabled = true
        DownloadsNavigator().openLessonByType(navigator, lesson.copy(transcriptContent = book))
        text.isEnabled = true
        DownloadsNavigator().openLessonByType(navigator, lesson.copy(transcriptContent = text))
        // with the audio first, the downloaded audio wins; without it the transcript opens
        DownloadsNavigator().openLessonByType(navigator, lesson.copy(transcriptContent = text, prioritizedContentType = ContentType.AUDIO))
        // Clearing the flag on the shared audio object turns it off for the next copy too, so the
        // audio-first lesson falls back to its transcript.
        lesson.audioContent!!.isDownloaded = false
        DownloadsNavigator().openLessonByType(navigator, lesson.copy(transcriptContent = text, prioritizedContentType = ContentType.AUDIO))
        assertEquals(
            listOf(
                ChoicesDirections.actionToAudio(lessonId = lesson.lessonId, lessonDisplayMode = LessonDisplayMode.OFFLINE),
                ChoicesDirections.actionToBook(lesson.lessonId, LessonDisplayMode.OFFLINE),
                ChoicesDirections.actionToText(lessonId = lesson.lessonId, lessonName = lesson.title, lessonDisplayMode = LessonDisplayMode.OFFLINE),
                ChoicesDirections.actionToAudio(lessonId = lesson.lessonId, lessonDisplayMode = LessonDisplayMode.OFFLINE),
                ChoicesDirections.actionToText(lessonId = lesson.lessonId, lessonName = lesson.title, lessonDisplayMode = LessonDisplayMode.OFFLINE)
            ),
            opened
        )
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 takes any free port. The base URL is set before any test instance is created,
            // and the instance's fields build the API client from it.
            server = ContentServer.start(port = 0)
            System.setProperty(ApiBaseUrl.PROPERTY, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared so later classes set their own base URL.
            System.clearProperty(ApiBaseUrl.PROPERTY)
        }
    }
}
