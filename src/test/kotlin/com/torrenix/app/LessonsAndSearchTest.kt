package com.torrenix.app

import android.view.View
import android.widget.TextView
import app.di.component.data.DatabaseProvider
import app.di.lessons.LessonSingleChoiceAdapter
import app.inject.internal.InstanceFactory
import com.google.android.material.tabs.TabLayout
import com.torrenix.R
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.waitFor
import com.torrenix.data.db.VoviDataBase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A category's lessons (issue 7 job 3) and the search (job 4), from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h820dp")
class LessonsAndSearchTest {

    @Test
    fun categoryLessonsComePageByPageAndKeepFavouriteApartFromSelection() {
        val activity = AppRun.start()
        AppRun.tab(activity, R.id.categories)
        waitFor("categories") { count(activity, R.id.categoriesRv) > 0 }
        AppRun.clickRow(activity, R.id.categoriesRv, 0)
        waitFor("good lessons") { count(activity, R.id.lessonsRv) == 15 }
        val qualityTabs = activity.findViewById<TabLayout>(R.id.filtersQualityTab)
        qualityTabs.selectTab(qualityTabs.getTabAt(0))
        waitFor("first page of all") { count(activity, R.id.lessonsRv) == 20 }
        assertEquals("Talks", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString().substringBefore(","))
        AppRun.list(activity, R.id.lessonsRv).scrollToPosition(19)
        waitFor("second page") { count(activity, R.id.lessonsRv) == 40 }

        val lessons = (AppRun.list(activity, R.id.lessonsRv).adapter as LessonSingleChoiceAdapter).items!!
        AppRun.clickRow(activity, R.id.lessonsRv, 0, R.id.ivFavorite)
        waitFor("favourite") { lessons[0].isLessonFavorite && stored(lessons[0].lessonId).isLessonFavorite }
        AppRun.clickRow(activity, R.id.lessonsRv, 1, R.id.expandableItem)
        waitFor("selection") { stored(lessons[1].lessonId).isLessonSelected }
        assertFalse(stored(lessons[1].lessonId).isLessonFavorite || lessons[1].isLessonFavorite)
    }

    @Test
    fun searchShowsTheCountAndPagesAndClearingResetsIt() {
        val activity = AppRun.start()
        AppRun.tab(activity, R.id.search)
        val field = activity.findViewById<TextView>(R.id.etSearch)
        field.text = "ta"
        Thread.sleep(400)
        AppRun.idle()
        assertEquals(0, count(activity, R.id.rvSearchResult))

        field.text = "talk"
        waitFor("results") { count(activity, R.id.rvSearchResult) == 20 }
        assertTrue(activity.findViewById<TextView>(R.id.tvSearchResult).text.contains("46"))
        AppRun.list(activity, R.id.rvSearchResult).scrollToPosition(19)
        waitFor("second page") { count(activity, R.id.rvSearchResult) == 40 }
        // The list asked for this page; the view model's load of it asks for no other.
        Thread.sleep(400)
        AppRun.idle()
        assertEquals(40, count(activity, R.id.rvSearchResult))

        field.text = ""
        AppRun.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvSearchTitle).visibility)
        assertEquals(0, (AppRun.list(activity, R.id.rvSearchResult).adapter as LessonSingleChoiceAdapter).items.orEmpty().size)
    }

    private val db by lazy { DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase }

    private fun stored(lessonId: Int) =
        Single.fromCallable { db.getLessonDao().getLessonById(lessonId).blockingGet() }.subscribeOn(Schedulers.io()).blockingGet()
}
