package app.data

import android.app.Application
import app.api.gateway.ApiExecutorImpl
import app.api.gateway.ApiProviderImpl
import app.client.data.api.ApiBaseUrl
import app.content.storage.ContentStorageImpl
import app.data.converter2.ConverterDelegate
import app.data.mapping.LessonListConverterMapper
import app.data.mapping.LessonStorageImpl
import app.data.repository.LessonsRepositoryImpl
import app.di.component.data.DatabaseProvider
import app.di.component.data.EventMapperProvider
import app.di.network.ApiBaseUrlFactory
import app.di.network.ConverterDelegateFactory
import app.domain.usecase.LessonsInteractor
import app.inject.internal.InstanceFactory
import app.lesson.query.ConverterProvider
import com.torrenix.data.db.VoviDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ContentServer

/** The stored lessons the Downloads list shows, through the app's own repository and storage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadedLessonsTest {
    private val db = DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase
    private val api = ConverterDelegateFactory.instance.get() as ConverterDelegate
    private val executor = ApiExecutorImpl(ApiProviderImpl(ApiBaseUrlFactory.instance.get() as ApiBaseUrl), api)
    private val storageConverters = EventMapperProvider.INSTANCE.get() as ConverterDelegate
    private val lessonStorage = LessonStorageImpl(storageConverters, db.getLessonDao(), ContentStorageImpl(storageConverters, db.getContentDao(), db.getContentSettingDao()))
    private val lessons = LessonsInteractor(LessonsRepositoryImpl(ConverterProvider(executor, api), lessonStorage))

    private fun downloaded() = db.getLessonDao().getDownloadedLessons().map(LessonListConverterMapper(lessonStorage)).blockingGet()

    @Test
    fun downloadedLessonKeepsItsFlagThroughListLoadsAndFavourite() = offMainThread {
        val listed = lessons.fetchLessons(1, 1).blockingGet().lessons.first { it.audioContent != null }
        // marked as the audio download marks it: the stored lesson with its audio downloaded
        val stored = lessonStorage.loadById(listed.lessonId).blockingGet()
        stored.audioContent!!.isDownloaded = true
        lessonStorage.save(stored).blockingAwait()

        lessons.fetchLessons(1, 1).blockingGet()
        lessons.updateLesson(listed, true).blockingAwait()
        val shown = downloaded().single()
        assertEquals(listed.lessonId, shown.lessonId)
        assertTrue(shown.isLessonFavorite)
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
