/*
 * Checks how the video resume point is saved and read through ContentRepositoryHolder over a real
 * database and content storage. Positions are written for two ids and read back. One id has no
 * stored video, and the other has a full video row inserted first.
 */
package app.di.video.content

import android.app.Application
import app.api.gateway.ApiExecutorImpl
import app.api.gateway.ApiProviderImpl
import app.client.data.api.ApiBaseUrl
import app.content.storage.ContentStorageImpl
import app.content.usecase.ContentRepositoryHolder
import app.data.converter2.ConverterDelegate
import app.data.mapping.LessonStorageImpl
import app.data.offMainThread
import app.data.repository.AudioContentRepository
import app.data.repository.LessonsRepositoryImpl
import app.data.video.entity.VideoContentEntity
import app.di.component.data.DatabaseProvider
import app.di.component.data.EventMapperProvider
import app.di.network.ApiBaseUrlFactory
import app.di.network.ConverterDelegateFactory
import app.inject.internal.InstanceFactory
import app.lesson.query.ConverterProvider
import com.torrenix.data.db.VoviDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The video screen's resume point: position and playlist index kept per video in the content table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPositionsTest {
    private val db = DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase
    private val storage = ContentStorageImpl(EventMapperProvider.INSTANCE.get() as ConverterDelegate, db.getContentDao(), db.getContentSettingDao())
    private val api = ConverterDelegateFactory.instance.get() as ConverterDelegate
    private val lessons = LessonsRepositoryImpl(ConverterProvider(ApiExecutorImpl(ApiProviderImpl(ApiBaseUrlFactory.instance.get() as ApiBaseUrl), api), api),
        LessonStorageImpl(EventMapperProvider.INSTANCE.get() as ConverterDelegate, db.getLessonDao(), storage))
    private val videos = ContentRepositoryHolder(lessons, AudioContentRepository(storage))

    /**
     * Closes the database built for this test instance.
     */
    @After
    fun close() = db.close()

    @Test
    fun positionAndIndexAreSavedAndRestoredKeepingTheStoredVideo() = offMainThread {
        // With nothing stored for the id, the position reads as 0f and the index as 0.
        assertEquals(Pair(0f, 0), videos.loadLastVideoPosition(7).blockingGet())
        videos.saveLastVideoPosition(42.5f, 3, 7).blockingAwait()
        assertEquals(Pair(42.5f, 3), videos.loadLastVideoPosition(7).blockingGet())

        // A complete row whose position and index are zero, to see what a save keeps.
        db.getContentDao().insertVideoContent(VideoContentEntity(8, "yt-8", null, 120, listOf("en"), true, "notes", 0f, 0)).blockingAwait()
        videos.saveLastVideoPosition(10f, 2, 8).blockingAwait()
        // Only the last two fields change, to 10f and 2; the other columns stay as inserted.
        assertEquals(VideoContentEntity(8, "yt-8", null, 120, listOf("en"), true, "notes", 10f, 2),
            db.getContentDao().getVideoContentById(8).blockingGet())
        // Saving for id 8 leaves id 7's point as it was.
        assertEquals(Pair(42.5f, 3), videos.loadLastVideoPosition(7).blockingGet())
    }
}
