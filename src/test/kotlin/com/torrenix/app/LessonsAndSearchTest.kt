/*
 * Exercises the launched activity end to end through AppRun. It covers a category's lessons,
 * paging and pull-to-refresh, favourite and selection marks, and the drawer's date filter. It also
 * covers opening a lesson's content, the viewed mark and search paging. The screen size is fixed
 * by qualifiers. Results come from server calls on other threads, so each step waits on the main
 * looper with waitFor. Stored flags are read from the database off the main thread.
 */
package com.torrenix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.component.data.DatabaseProvider
import app.di.lessons.LessonSingleChoiceAdapter
import app.inject.internal.InstanceFactory
import com.google.android.material.tabs.TabLayout
import com.torrenix.R
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.waitFor
import com.torrenix.app.flow.VoviActivity
import com.torrenix.app.flow.video.VideoContentActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A category's lessons and the search, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h820dp")
class LessonsAndSearchTest {

    /** The good lessons of the category at the position in the Categories tab. */
    private fun category(position: Int): VoviActivity {
        val activity = AppRun.start()
        AppRun.tab(activity, R.id.categories)
        waitFor("categories") { count(activity, R.id.categoriesRv) > 0 }
        AppRun.clickRow(activity, R.id.categoriesRv, position)
        // The category opens with 15 rows listed.
        waitFor("good lessons") { count(activity, R.id.lessonsRv) == 15 }
        return activity
    }

    /**
     * items!! throws when the adapter holds no list yet.
     */
    private fun lessonIds(activity: VoviActivity) = (AppRun.list(activity, R.id.lessonsRv).adapter as LessonSingleChoiceAdapter).items!!.map { it.lessonId }

    /** The drawer slides over frames: the clock moves on and the window is drawn until it settles. */
    private fun drawer(activity: VoviActivity, open: Boolean) {
        if (open) activity.findViewById<View>(R.id.filtersBtn).performClick()
        waitFor("drawer") {
            // Each poll advances the looper clock by 50 ms and draws the window, so the drawer's
            // slide gets its frames and reaches its end state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            activity.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.END) == open
        }
    }

    /** Picks the year at the position in the drawer, then the month at the position where it asks for one. */
    private fun pickDate(activity: VoviActivity, year: Int, month: Int? = null) {
        drawer(activity, true)
        // Clicks the row's filterDateTv rather than the row itself.
        AppRun.clickRow(activity, R.id.filtersYearsRv, year, R.id.filterDateTv)
        month?.let { AppRun.clickRow(activity, R.id.filtersMonthsRv, it, R.id.filterDateTv) }
        // Shut without a month, the drawer leaves the year alone.
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.END)
        drawer(activity, false)
    }

    @Test
    fun categoryLessonsComePageByPageAndKeepFavouriteApartFromSelection() {
        val activity = category(0)
        val qualityTabs = activity.findViewById<TabLayout>(R.id.filtersQualityTab)
        // Quality tab 0 lists a first page of 20 rows.
        qualityTabs.selectTab(qualityTabs.getTabAt(0))
        waitFor("first page of all") { count(activity, R.id.lessonsRv) == 20 }
        assertEquals("Talks", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString().substringBefore(","))
        // Scrolling to the last row loads the next page of 20.
        AppRun.list(activity, R.id.lessonsRv).scrollToPosition(19)
        waitFor("second page") { count(activity, R.id.lessonsRv) == 40 }
        val firstPage = lessonIds(activity).take(20)
        // No swipe is made. The layout's private mListener is read by reflection and its onRefresh
        // called, which must bring back the same first page.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(activity.findViewById(R.id.pullToRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("first page again") { count(activity, R.id.lessonsRv) == 20 }
        assertEquals(firstPage, lessonIds(activity))

        val lessons = (AppRun.list(activity, R.id.lessonsRv).adapter as LessonSingleChoiceAdapter).items!!
        AppRun.clickRow(activity, R.id.lessonsRv, 0, R.id.ivFavorite)
        // Checks both the adapter's item, changed in place, and the stored row.
        waitFor("favourite") { lessons[0].isLessonFavorite && stored(lessons[0].lessonId).isLessonFavorite }
        AppRun.clickRow(activity, R.id.lessonsRv, 1, R.id.expandableItem)
        waitFor("selection") { stored(lessons[1].lessonId).isLessonSelected }
        // Selecting a row must not mark it favourite, either in the list or in storage.
        assertFalse(stored(lessons[1].lessonId).isLessonFavorite || lessons[1].isLessonFavorite)
    }

    @Test
    fun drawerDateReloadsTheLessonsAndTitlesThem() {
        val activity = category(0)
        val title = activity.findViewById<TextView>(R.id.toolbarTitle)
        // The years: all dates, 2020, 2019, 2018, no date, more; December is the last of 2020's months after "all".
        pickDate(activity, 1, 12)
        waitFor("December 2020") { lessonIds(activity) == listOf(101) }
        assertEquals("Talks, 12.2020", title.text.toString())
        pickDate(activity, 2)
        waitFor("2019") { lessonIds(activity) == listOf(116, 119, 122, 125, 128) }
        assertEquals("Talks, 2019", title.text.toString())
        pickDate(activity, 4)
        waitFor("no date") { lessonIds(activity) == listOf(143) }
        // The no-date title uses the no_date string with its first letter lowercased.
        assertEquals("Talks, " + activity.getString(R.string.no_date).decapitalize(), title.text.toString())
    }

    @Test
    fun aRowOpensItsContentByPriorityOrTheButtonTappedAndShowsItViewed() {
        val activity = category(0)
        fun shown() = activity.navController().currentDestination?.id
        fun back() = activity.navController().popBackStack().also { AppRun.idle() }
        // Talks put video first.
        AppRun.clickRow(activity, R.id.lessonsRv, 0, R.id.lessonImage)
        // The video opens as a separate activity, so it is read from Robolectric's started
        // activities rather than from the nav destination.
        assertEquals(VideoContentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        AppRun.clickRow(activity, R.id.lessonsRv, 0, R.id.audioBtn)
        assertEquals(R.id.audio_content, shown())
        back()
        AppRun.clickRow(activity, R.id.lessonsRv, 0, R.id.textBtn)
        assertEquals(R.id.text_content_container, shown())
        // Opening the text marks the lesson stored under id 101 as viewed.
        waitFor("marked viewed") { stored(101).isLessonViewed }
        back()
        val row = { AppRun.list(activity, R.id.lessonsRv).findViewHolderForAdapterPosition(0)!!.itemView }
        // The row is looked up again on each poll.
        waitFor("viewed mark") { row().findViewById<View>(R.id.ivLessonViewed).visibility == View.VISIBLE }
        // A fresh list shows the stored mark.
        back()
        AppRun.clickRow(activity, R.id.categoriesRv, 0)
        waitFor("stored viewed mark") { row().findViewById<View>(R.id.ivLessonViewed).visibility == View.VISIBLE }
        // Chants put the score first.
        back()
        // The category at position 3 lists 3 rows.
        AppRun.clickRow(activity, R.id.categoriesRv, 3)
        waitFor("chants") { count(activity, R.id.lessonsRv) == 3 }
        AppRun.clickRow(activity, R.id.lessonsRv, 0, R.id.lessonImage)
        assertEquals(R.id.music_score_content, shown())
    }

    @Test
    fun searchShowsTheCountAndPagesAndClearingResetsIt() {
        val activity = AppRun.start()
        AppRun.tab(activity, R.id.search)
        val field = activity.findViewById<TextView>(R.id.etSearch)
        field.text = "ta"
        // A fixed pause, then idling, shows that the two-letter query produced no rows.
        Thread.sleep(400)
        AppRun.idle()
        assertEquals(0, count(activity, R.id.rvSearchResult))

        field.text = "talk"
        waitFor("results") { count(activity, R.id.rvSearchResult) == 20 }
        // The result label shows the total of 46.
        assertTrue(activity.findViewById<TextView>(R.id.tvSearchResult).text.contains("46"))
        // A page that fails to load is asked for again by the next scroll, not skipped.
        val loading = mutableListOf<Boolean>()
        (AppRun.list(activity, R.id.rvSearchResult).adapter as LessonSingleChoiceAdapter).isLoadingView.subscribe { loading += it }
        // The loading states the adapter emits are recorded above. With the server stopped, the
        // wait ends once loading turned on and the latest state is off, the page having failed.
        AppRun.offline {
            AppRun.list(activity, R.id.rvSearchResult).scrollToPosition(19)
            waitFor("the failed page") { true in loading && !loading.last() }
        }
        // Scrolling away and back makes the list ask again for the page that failed.
        AppRun.list(activity, R.id.rvSearchResult).scrollToPosition(0)
        AppRun.idle()
        AppRun.list(activity, R.id.rvSearchResult).scrollToPosition(19)
        waitFor("second page") { count(activity, R.id.rvSearchResult) == 40 }
        // The list asked for this page; the view model's load of it asks for no other.
        Thread.sleep(400)
        AppRun.idle()
        assertEquals(40, count(activity, R.id.rvSearchResult))
        AppRun.list(activity, R.id.rvSearchResult).scrollToPosition(39)
        waitFor("last page") { count(activity, R.id.rvSearchResult) == 46 }
        val found = (AppRun.list(activity, R.id.rvSearchResult).adapter as LessonSingleChoiceAdapter).items!!.map { it.lessonId }
        // 46 distinct ids over 46 rows: no page was appended twice.
        assertEquals(46, found.distinct().size)
        assertEquals(46, found.size)

        field.text = ""
        AppRun.idle()
        // Clearing the field brings the title back and empties the adapter.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvSearchTitle).visibility)
        assertEquals(0, (AppRun.list(activity, R.id.rvSearchResult).adapter as LessonSingleChoiceAdapter).items.orEmpty().size)
    }

    /**
     * Built on first use; stored reads each row on an io thread and blocks until it arrives.
     */
    private val db by lazy { DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase }

    private fun stored(lessonId: Int) =
        Single.fromCallable { db.getLessonDao().getLessonById(lessonId).blockingGet() }.subscribeOn(Schedulers.io()).blockingGet()
}
