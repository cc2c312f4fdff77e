/*
 * Builds the app's data layer for tests from the providers and factories its own graph uses. These
 * are the Room database, the API converters and executor, content and lesson storage, and a
 * lessons repository that combines server calls with that storage. Each instance builds all of
 * these anew.
 */
package app.data

import app.api.gateway.ApiExecutorImpl
import app.api.gateway.ApiProviderImpl
import app.client.data.api.ApiBaseUrl
import app.content.storage.ContentStorageImpl
import app.data.converter2.ConverterDelegate
import app.data.mapping.LessonStorageImpl
import app.data.repository.LessonsRepositoryImpl
import app.di.component.data.DatabaseProvider
import app.di.component.data.EventMapperProvider
import app.di.network.ApiBaseUrlFactory
import app.di.network.ConverterDelegateFactory
import app.inject.internal.InstanceFactory
import app.lesson.query.ConverterProvider
import com.torrenix.app.AppRun
import com.torrenix.data.db.VoviDataBase
import org.robolectric.RuntimeEnvironment

/** The app's database, server calls and lesson repository as its graph builds them, against the tests' shared stand-in server. */
class AppData {
    /**
     * Declared above the properties, so the server call runs before any of them is initialized,
     * following the order in which they are declared.
     */
    init {
        AppRun.server()
    }

    val db = DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase
    /**
     * api converts server responses. Storage rows are converted by the separate delegate from
     * EventMapperProvider below.
     */
    val api = ConverterDelegateFactory.instance.get() as ConverterDelegate
    val executor = ApiExecutorImpl(ApiProviderImpl(ApiBaseUrlFactory.instance.get() as ApiBaseUrl), api)
    private val storageConverters = EventMapperProvider.INSTANCE.get() as ConverterDelegate
    val contentStorage = ContentStorageImpl(storageConverters, db.getContentDao(), db.getContentSettingDao())
    val lessonStorage = LessonStorageImpl(storageConverters, db.getLessonDao(), contentStorage)
    /**
     * Joins the server side, built from the executor and API converters, with the lesson storage,
     * so fetched lessons meet stored flags.
     */
    val lessons = LessonsRepositoryImpl(ConverterProvider(executor, api), lessonStorage)
}
