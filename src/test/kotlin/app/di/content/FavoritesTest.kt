/*
 * Checks the favourites presenter against the app's data layer. Lessons from the server's first
 * page are saved as favourites through the use case the presenter also holds. The presenter is
 * then refreshed and its lessons LiveData read. Storage and server calls run on an io thread
 * through offMain, while idleUntil turns the main looper until the presenter posts.
 */
package app.di.content

import android.app.Application
import android.os.Looper
import app.content.mapping.LessonDomain
import app.core.data.gateway.categories.CategoriesApiServiceImpl
import app.data.AppData
import app.data.repository.ContentApiClient
import app.di.provider.content.LessonDomainUseCase
import app.di.provider.content.LessonsUseCase
import app.di.provider.player.FilterState
import app.di.provider.player.LessonListBuilder
import app.di.tabs.FiltersDispatcher
import app.di.tabs.FiltersDispatcherImpl
import app.domain.usecase.LessonsInteractor
import app.inject.internal.InstanceFactory
import h.a.b.date.DateUtils
import h.a.c.b.filter.FilterOption
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the favourites list rests on, through its view model as the graph builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesTest {
    private val data = AppData()
    private val saveFavorite = LessonDomainUseCase(data.lessons)
    private val filters = FiltersDispatcherImpl()
    /**
     * The presenter gets filters and saveFavorite themselves, so year dispatches reach it and the
     * favourites it lists are the ones saved here.
     */
    private val favorites = ContentPresenterFactory(
        InstanceFactory.create<FiltersDispatcher>(filters),
        InstanceFactory.create(LessonsInteractor(data.lessons)),
        InstanceFactory.create(LessonListBuilder(ContentApiClient(CategoriesApiServiceImpl(data.executor, data.api)))),
        InstanceFactory.create(FilterState()),
        InstanceFactory.create(saveFavorite),
        InstanceFactory.create(LessonsUseCase(data.lessons))
    ).get() as ContentPresenter

    /**
     * Runs the block on the io scheduler and blocks the test thread, which Robolectric treats as
     * the main one, until the block returns.
     */
    private fun <T : Any> offMain(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Polls the condition, idling the main looper and sleeping 10 ms between polls so background
     * work can post, and fails after 10 seconds.
     */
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
        val page = LessonsInteractor(data.lessons).fetchLessons(1, 1).blockingGet().lessons.filter { !it.date.isNullOrBlank() }
        // The second is the first lesson of another year; page.first throws if the page holds only
        // one year.
        val chosen = listOf(page.first(), page.first { yearOf(it) != yearOf(page.first()) })
        chosen.forEach { saveFavorite.fetchLessons(it, true).blockingAwait() }
        chosen
    }

    private fun yearOf(lesson: LessonDomain) = DateUtils.getYearMonth(lesson.date!!).first

    private fun shownIds(): Set<Int> {
        // Cleared so the wait ends on this refresh's result, not an earlier one.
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
        // Selection is stored asynchronously, so the stored row is polled.
        idleUntil { offMain { data.db.getLessonDao().getLessonById(first.lessonId).blockingGet() }.isLessonSelected }
        val rows = offMain { listOf(first, second).map { data.db.getLessonDao().getLessonById(it.lessonId).blockingGet() } }
        assertTrue(rows.all { it.isLessonFavorite })
        assertFalse(rows[1].isLessonSelected)
        // After a refresh exactly one shown lesson is selected; single fails on none or on
        // several.
        assertEquals(first.lessonId, shownIds().let { favorites.lessons().value!!.data!!.single { it.isSelected }.lessonId })
    }

    @Test
    fun theDrawersYearFiltersTheFavourites() {
        val (first, _) = favouriteTwo()
        favorites.resume()
        shownIds()
        // Cleared after the first load so the wait below ends on the list the year dispatch
        // produces.
        favorites.lessons().value = null
        filters.dispatchFilterYear(FilterOption.YearFilterItem(yearOf(first)))
        idleUntil { favorites.lessons().value != null }
        // Only the first lesson remains, since favouriteTwo chose the second from a different
        // year.
        assertEquals(listOf(first.lessonId), favorites.lessons().value!!.data!!.map { it.lessonId })
    }
}
