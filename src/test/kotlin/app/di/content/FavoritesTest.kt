package app.di.content

import android.app.Application
import android.os.Looper
import app.api.gateway.ApiExecutorImpl
import app.api.gateway.ApiProviderImpl
import app.client.data.api.ApiBaseUrl
import app.content.mapping.LessonDomain
import app.content.storage.ContentStorageImpl
import app.core.data.gateway.categories.CategoriesApiServiceImpl
import app.data.converter2.ConverterDelegate
import app.data.mapping.LessonStorageImpl
import app.data.repository.ContentApiClient
import app.data.repository.LessonsRepositoryImpl
import app.di.component.data.DatabaseProvider
import app.di.component.data.EventMapperProvider
import app.di.network.ApiBaseUrlFactory
import app.di.network.ConverterDelegateFactory
import app.di.provider.content.LessonDomainUseCase
import app.di.provider.content.LessonsUseCase
import app.di.provider.player.FilterState
import app.di.provider.player.LessonListBuilder
import app.di.tabs.FiltersDispatcher
import app.di.tabs.FiltersDispatcherImpl
import app.domain.usecase.LessonsInteractor
import app.inject.internal.InstanceFactory
import app.lesson.query.ConverterProvider
import com.torrenix.data.db.VoviDataBase
import h.a.b.date.DateUtils
import h.a.c.b.filter.FilterOption
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ContentServer

/** The rules the favourites list rests on, through its view model as the graph builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesTest {
    private val db = DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase
    private val api = ConverterDelegateFactory.instance.get() as ConverterDelegate
    private val executor = ApiExecutorImpl(ApiProviderImpl(ApiBaseUrlFactory.instance.get() as ApiBaseUrl), api)
    private val storageConverters = EventMapperProvider.INSTANCE.get() as ConverterDelegate
    private val contentStorage = ContentStorageImpl(storageConverters, db.getContentDao(), db.getContentSettingDao())
    private val lessonStorage = LessonStorageImpl(storageConverters, db.getLessonDao(), contentStorage)
    private val lessons = LessonsRepositoryImpl(ConverterProvider(executor, api), lessonStorage)
    private val saveFavorite = LessonDomainUseCase(lessons)
    private val filters = FiltersDispatcherImpl()
    private val favorites = ContentPresenterFactory(
        InstanceFactory.create<FiltersDispatcher>(filters),
        InstanceFactory.create(LessonsInteractor(lessons)),
        InstanceFactory.create(LessonListBuilder(ContentApiClient(CategoriesApiServiceImpl(executor, api)))),
        InstanceFactory.create(FilterState()),
        InstanceFactory.create(saveFavorite),
        InstanceFactory.create(LessonsUseCase(lessons))
    ).get() as ContentPresenter

    private fun <T : Any> offMain(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Two lessons of the server's first page, of different years, saved as favourites. */
    private fun favouriteTwo(): List<LessonDomain> = offMain {
        val page = LessonsInteractor(lessons).fetchLessons(1, 1).blockingGet().lessons.filter { !it.date.isNullOrBlank() }
        val chosen = listOf(page.first(), page.first { yearOf(it) != yearOf(page.first()) })
        chosen.forEach { saveFavorite.fetchLessons(it, true).blockingAwait() }
        chosen
    }

    private fun yearOf(lesson: LessonDomain) = DateUtils.getYearMonth(lesson.date!!).first

    private fun shownIds(): Set<Int> {
        favorites.lessons().value = null
        favorites.refresh()
        idleUntil { favorites.lessons().value != null }
        return favorites.lessons().value!!.data!!.map { it.lessonId }.toSet()
    }

    @Test
    fun selectingARowKeepsItsFavouriteMark() {
        val (first, second) = favouriteTwo()
        shownIds()
        favorites.selectLesson(first.lessonId)
        idleUntil { offMain { db.getLessonDao().getLessonById(first.lessonId).blockingGet() }.isLessonSelected }
        val rows = offMain { listOf(first, second).map { db.getLessonDao().getLessonById(it.lessonId).blockingGet() } }
        assertTrue(rows.all { it.isLessonFavorite })
        assertFalse(rows[1].isLessonSelected)
        assertEquals(first.lessonId, shownIds().let { favorites.lessons().value!!.data!!.single { it.isSelected }.lessonId })
    }

    @Test
    fun theDrawersYearFiltersTheFavourites() {
        val (first, _) = favouriteTwo()
        favorites.resume()
        shownIds()
        favorites.lessons().value = null
        filters.dispatchFilterYear(FilterOption.YearFilterItem(yearOf(first)))
        idleUntil { favorites.lessons().value != null }
        assertEquals(listOf(first.lessonId), favorites.lessons().value!!.data!!.map { it.lessonId })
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
