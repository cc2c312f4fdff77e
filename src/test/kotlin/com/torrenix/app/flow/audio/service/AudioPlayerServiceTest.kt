/*
 * Drives the audio service inside Robolectric with its members wired by hand from the real storage
 * and network classes, and checks it against the player it exposes. Each test starts the service
 * through startService, which installs an injector on the test application before creation. A part
 * is then dispatched and the main looper idled so the service's posted work runs. The tests cover
 * the start position, the saved pause, the notification with its skip action, and the offline
 * choice of file. The @After hook destroys the service, so each test gets its own player.
 */
package com.torrenix.app.flow.audio.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import app.api.gateway.ApiExecutorImpl
import app.api.gateway.ApiProviderImpl
import app.audio.navigation.AudioNavigationInteractor
import app.audio.player.AudioPlayerManager
import app.client.data.api.ApiBaseUrl
import app.content.AudioContentDetailsDomain
import app.content.storage.ContentStorageImpl
import app.content.usecase.AudioContentLoader
import app.data.converter2.ConverterDelegate
import app.data.mapping.LessonStorageImpl
import app.data.repository.AudioContentRepository
import app.data.repository.LessonsRepositoryImpl
import app.di.component.data.DatabaseProvider
import app.di.component.data.EventMapperProvider
import app.di.flow.AudioContentDispatcherImpl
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
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Hands the service its graph members, as the app's injector does. */
class ServiceTestApplication : Application(), HasAndroidInjector {
    /**
     * Every injection request lands here. The default does nothing, so a service created before
     * startService sets it gets no members.
     */
    var injector: (Any) -> Unit = {}
    /**
     * Forwards each injection request to whatever lambda is current when the request is made, not
     * when the application is created.
     */
    override fun androidInjector() = AndroidInjector<Any> { injector(it) }
}

/** The audio service plays what the audio screen chooses, from its saved second, keeps where it paused, and shows the part in its media notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServiceTestApplication::class)
class AudioPlayerServiceTest {
    /**
     * The fields below build the service's dependency graph by hand from one database and one
     * converter. The same loader, dispatcher and modes objects are handed to the service, so the
     * test can drive them and read what the service stored.
     */
    private val app = RuntimeEnvironment.getApplication() as ServiceTestApplication
    private val db = DatabaseProvider(InstanceFactory.create(app)).get() as VoviDataBase
    private val api = ConverterDelegateFactory.instance.get() as ConverterDelegate
    private val contentStorage = ContentStorageImpl(EventMapperProvider.INSTANCE.get() as ConverterDelegate, db.getContentDao(), db.getContentSettingDao())
    private val lessons = LessonsRepositoryImpl(
        ConverterProvider(ApiExecutorImpl(ApiProviderImpl(ApiBaseUrlFactory.instance.get() as ApiBaseUrl), api), api),
        LessonStorageImpl(EventMapperProvider.INSTANCE.get() as ConverterDelegate, db.getLessonDao(), contentStorage))
    private val loader = AudioContentLoader(AudioContentRepository(contentStorage), lessons)
    private val dispatcher = AudioContentDispatcherImpl()
    private val modes = LessonDisplayModeDispatcherImpl()

    /**
     * Stays null until a test starts the service, so destroyService has nothing to tear down for a
     * test that never called startService.
     */
    private var started: ServiceController<AudioPlayerService>? = null

    /** Destroyed as Android does when the test ends, so its player stops and tells no later test of an error. */
    @After
    fun destroyService() {
        started?.destroy()
    }

    /**
     * The injector lambda is set before create(), so any injection during creation receives these
     * members rather than the no-op.
     */
    private fun startService(): AudioPlayerService {
        app.injector = {
            (it as AudioPlayerService).audioContentInteractor = loader
            it.audioContentDispatcher = dispatcher
            it.lessonDisplayModeDispatcher = modes
            it.audioNavigationInteractor = AudioNavigationInteractor(loader, dispatcher, LessonsInteractor(lessons),
                LessonViewedInteractor(lessons), LessonInteractorImpl())
        }
        // The controller is kept in started before get() returns the service, so the service is
        // destroyed even if an assertion later fails.
        return Robolectric.buildService(AudioPlayerService::class.java).create().also { started = it }.get()
    }

    /**
     * pausedTime is in seconds: 7 here is expected back as a player position of 7_000 ms.
     */
    private val part = AudioContentDetailsDomain(contentId = 2012, lessonId = 201, url = "http://127.0.0.1:9/part2.wav",
        downloadedFileUrl = "file:///nowhere/part2.wav", pausedTime = 7)

    @Test
    fun playsTheChosenPartFromItsSavedSecondAndSavesWhereItStopped() {
        val service = startService()
        val player = AudioPlayerService.getPlayerManager(service) as AudioPlayerManager
        // A copy is dispatched so that part itself keeps the values the assertions compare
        // against.
        dispatcher.dispatchAudio(part.copy())
        // Runs the main-thread work that dispatching posted before the player is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(part.url, player.currentAudioUrl)
        assertEquals(7_000L, player.player!!.currentPosition)

        // 12_000 ms is expected to be stored as pausedTime 12.
        player.seek(12_000)
        AudioPlayerService.savePausedTime(service)
        val end = System.currentTimeMillis() + 10_000
        // Reads storage back on the io scheduler, because blockingGet waits for the result. It
        // repeats every 10 ms, idling the main looper so a save posted there can run, until 12
        // appears or the 10 s deadline makes check throw.
        while (loader.loadAudio(part).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().pausedTime != 12) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "the paused second was not stored" }
            Thread.sleep(10)
        }
    }

    @Test
    fun notificationShowsThePartOnItsChannelAndSkipsForward() {
        val service = startService()
        val player = (AudioPlayerService.getPlayerManager(service) as AudioPlayerManager).player!!
        // A 40 s recording of silence, made from a stored part's header.
        val header = File("stubs/server/data/media/audio/part1.wav").readBytes().copyOf(44)
        // Following the RIFF layout, offset 4 holds the chunk size (36 plus the data size) and
        // offset 40 holds the data size. Both are rewritten for 320_000 data bytes.
        ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).putInt(4, 36 + 320_000).putInt(40, 320_000)
        // The header is followed by 320_000 bytes of 128 each. The file is deleted when the JVM
        // exits.
        val file = File.createTempFile("long", ".wav").apply { writeBytes(header + ByteArray(320_000) { 128.toByte() }); deleteOnExit() }
        dispatcher.dispatchAudio(part.copy(url = file.toURI().toString(), title = "Part 2"))
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)
        val end = System.currentTimeMillis() + 10_000
        // Polls notification id 1 until it carries a "Fast forward" action, since the notification
        // is built only after the file loads.
        while (notifications.getNotification(1)?.actions?.any { it.title == "Fast forward" } != true) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "no notification with its actions" }
            Thread.sleep(10)
        }
        val notification = notifications.getNotification(1)
        assertEquals("PLAYBACK_CHANNEL_ID", notification.channelId)
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("PLAYBACK_CHANNEL_ID").importance)
        assertEquals("Part 2", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(true, notification.actions.any { it.title == "Rewind" })
        val before = player.currentPosition
        notification.actions.first { it.title == "Fast forward" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The skip is expected to be 15 s, with up to a second of playback between the two
        // readings. For example, from 3_200 ms the position must land in 18_200 to 19_199.
        assertEquals(true, player.currentPosition - before in 15_000L..15_999L)
    }

    @Test
    fun offlinePlaysTheDownloadedFile() {
        val service = startService()
        // Offline mode is pushed before dispatching, so the service already sees it when it
        // chooses which URL to play.
        modes.modeSubject.onNext(LessonDisplayMode.OFFLINE)
        dispatcher.dispatchAudio(part.copy())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(part.downloadedFileUrl, (AudioPlayerService.getPlayerManager(service) as AudioPlayerManager).currentAudioUrl)
    }
}
