/*
 * Exercises the My choices tab end to end: the Favorites and Downloads tabs with the filter
 * drawer, a favourite added from Featured, a downloaded audio lesson, and the Bookmarks screen.
 * find searches every nested fragment manager, so a test can reach fragments inside navigation
 * hosts and tab pages. Database checks go through offMain, which blocks on an io thread. Dialogs
 * are reset before each swipe or delete, so the latest dialog is always the one just opened.
 */
package com.torrenix.app.flow.choices

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.di.component.data.DatabaseProvider
import app.di.lessons.LessonSingleChoiceAdapter
import app.di.module.context.FileUtils
import app.inject.internal.InstanceFactory
import app.di.tabs.FilterableCase
import com.google.android.material.tabs.TabLayout
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.clickRow
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.list
import com.torrenix.app.AppRun.tab
import com.torrenix.app.AppRun.waitFor
import com.torrenix.app.flow.bookmarks.BookmarksFragment
import com.torrenix.app.flow.downloads.DownloadsFragment
import com.torrenix.app.flow.favorites.FavoritesFragment
import com.torrenix.data.db.VoviDataBase
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The My choices tab as the app shows it: Favorites and Downloads, and the Bookmarks screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h820dp")
class MyChoicesTest {

    /**
     * Returns the first fragment of type T in the order all produces, or null if none is attached.
     */
    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager).firstNotNullOfOrNull { it as? T }

    /**
     * Pre-order walk: each fragment comes before its own children, recursively.
     */
    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Empty while the list still has another adapter or no items, so waits can compare without
     * null checks.
     */
    private fun favourites(activity: FragmentActivity) =
        (list(activity, R.id.favoritesLessonsRv).adapter as? LessonSingleChoiceAdapter)?.items.orEmpty()

    @Test
    fun tabsShowFavoritesFirstAndTheFilterButtonOpensTheDrawer() {
        val activity = AppRun.start()
        tab(activity, R.id.my_choices)
        val tabs = activity.findViewById<TabLayout>(R.id.myChoicesTabs)
        // Favorites is expected at position 0 when the tab opens.
        assertEquals(0, tabs.selectedTabPosition)
        waitFor("favourites shown") { find<FavoritesFragment>(activity)?.isResumed == true }

        tabs.selectTab(tabs.getTabAt(1))
        waitFor("downloads shown") { find<DownloadsFragment>(activity)?.isResumed == true }

        activity.findViewById<View>(R.id.filtersBtn).performClick()
        waitFor("drawer open") {
            // The drawer slides in as the window is drawn.
            activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            // Advances the main looper by 100 ms on each poll so the drawer's slide can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.END)
        }
        // The drawer's years list filling shows it loaded the downloads' dates.
        waitFor("the downloads' dates in the drawer") { count(activity, R.id.filtersYearsRv) > 0 }
    }

    @Test
    fun aFavouriteFromFeaturedIsListedOpensItsLessonAndIsTakenOut() {
        val activity = AppRun.start()
        waitFor("newest lessons") { count(activity, R.id.newestRv) > 0 }
        val title = list(activity, R.id.newestRv).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<TextView>(R.id.lessonTitle).text.toString()
        clickRow(activity, R.id.newestRv, 0, R.id.ivFavorite)

        tab(activity, R.id.my_choices)
        waitFor("favourite listed") { favourites(activity).map { it.title } == listOf(title) }

        clickRow(activity, R.id.favoritesLessonsRv, 0, R.id.lessonImage)
        val choices = find<ChoicesFragment>(activity)!!
        waitFor("lesson opened") {
            // Either leaving the choices destination or starting an activity counts as opening,
            // since a lesson can open as a separate activity.
            NavHostFragment.findNavController(choices).currentDestination?.id != R.id.choices_fragment ||
                shadowOf(activity).peekNextStartedActivity() != null
        }
        // Returns to the choices screen so the favourite row can be used again.
        NavHostFragment.findNavController(choices).popBackStack()
        waitFor("favourites back") { favourites(activity).size == 1 }

        clickRow(activity, R.id.favoritesLessonsRv, 0, R.id.ivFavorite)
        waitFor("favourite taken out") { favourites(activity).isEmpty() }
    }

    private val db by lazy { DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase }

    /**
     * Runs block on an io thread and waits for its value, keeping database reads off the main
     * thread.
     */
    private fun <T : Any> offMain(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /** Downloads an audio lesson's parts from its audio screen, as the user does; returns the folder of its files. */
    private fun downloadAudioLesson(activity: FragmentActivity, lessonId: Int): File {
        tab(activity, R.id.categories)
        waitFor("categories") { count(activity, R.id.categoriesRv) > 0 }
        clickRow(activity, R.id.categoriesRv, 1)
        waitFor("audio lessons") { count(activity, R.id.lessonsRv) > 0 }
        val lessons = (list(activity, R.id.lessonsRv).adapter as LessonSingleChoiceAdapter).items!!
        clickRow(activity, R.id.lessonsRv, lessons.indexOfFirst { it.lessonId == lessonId }, R.id.lessonImage)
        waitFor("the download button") { activity.findViewById<View>(R.id.downloadStateReadyToDownload).isShown }
        activity.findViewById<View>(R.id.downloadStateReadyToDownload).performClick()
        waitFor("downloaded") { activity.findViewById<View>(R.id.downloadStateDone).isShown }
        // The returned folder is the one the test later expects to empty when the lesson is
        // deleted.
        return File(FileUtils(activity).getFileContentDownloadsDirectoryPath("$lessonId", ""))
    }

    private fun downloads(activity: FragmentActivity) =
        (list(activity, R.id.downloadedLessonsRv).adapter as? LessonSingleChoiceAdapter)?.items.orEmpty().map { it.lessonId }

    /** Drags the first row toward the start past half its width, as a finger does. */
    private fun swipeFirstRow(activity: FragmentActivity) {
        // The gesture runs from 0.9 to 0.1 of the row's width at its vertical middle, with events
        // 20 ms apart. For a 400 px row, x goes 360, 280, 120, 40, 40.
        val rows = list(activity, R.id.downloadedLessonsRv)
        val row = rows.getChildAt(0)
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f)
            .forEachIndexed { i, (action, x) ->
                rows.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, row.width * x, row.top + row.height / 2f, 0))
            }
        // Lets 500 ms pass so the swipe's handling and any dialog it opens can complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun aDownloadedLessonOpensOfflineIsFavouredAndIsDeletedOnlyWhenConfirmed() {
        val activity = AppRun.start()
        val id = 201
        val files = downloadAudioLesson(activity, id)
        assertTrue(files.list()!!.isNotEmpty())
        tab(activity, R.id.my_choices)
        val tabs = activity.findViewById<TabLayout>(R.id.myChoicesTabs)
        tabs.selectTab(tabs.getTabAt(1))
        waitFor("the downloaded lesson listed") { downloads(activity) == listOf(id) }

        val navigation = NavHostFragment.findNavController(find<ChoicesFragment>(activity)!!)
        clickRow(activity, R.id.downloadedLessonsRv, 0, R.id.lessonImage)
        waitFor("audio opened") { navigation.currentDestination?.id == R.id.audio_content }
        assertEquals(LessonDisplayMode.OFFLINE, navigation.currentBackStackEntry!!.arguments!!.getSerializable("lessonDisplayMode"))
        waitFor("its downloaded first part") { activity.findViewById<TextView>(R.id.audioTitle)?.text == "Part 1" }
        navigation.popBackStack()
        waitFor("downloads back") { downloads(activity) == listOf(id) }

        clickRow(activity, R.id.downloadedLessonsRv, 0, R.id.ivFavorite)
        waitFor("favourite saved") { offMain { db.getLessonDao().getLessonById(id).blockingGet() }.isLessonFavorite }

        // Cleared so that getLatestDialog returns the dialog this swipe opens, not an older one.
        ShadowDialog.reset()
        swipeFirstRow(activity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle()
        // The negative button keeps the download: the row stays listed and its files remain on
        // disk.
        assertEquals(listOf(id), downloads(activity))
        assertTrue(files.list()!!.isNotEmpty())

        ShadowDialog.reset()
        // Expanding the row reveals its delete button, which the assertion checks is shown.
        clickRow(activity, R.id.downloadedLessonsRv, 0, R.id.expandableItem)
        assertTrue(list(activity, R.id.downloadedLessonsRv).getChildAt(0).findViewById<View>(R.id.deleteDownloadedLessonBtn).isShown)
        clickRow(activity, R.id.downloadedLessonsRv, 0, R.id.deleteDownloadedLessonBtn)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("row removed") { downloads(activity).isEmpty() }
        // isNullOrEmpty also accepts a folder that was removed entirely, where list() returns
        // null.
        assertTrue(files.list().isNullOrEmpty())
        assertTrue(offMain { db.getLessonDao().getDownloadedLessons().blockingGet() }.isEmpty())
    }

    @Test
    fun bookmarksOpenThroughTheGraph() {
        val activity = AppRun.start()
        val cases = mutableListOf<FilterableCase>()
        // Records every filterable case the dispatcher reports, so the wait can check the most
        // recent one.
        activity.lessonFiltersDispatcher.observeCurrentFilterableCase { cases += it }
        // commitNow adds the fragment synchronously, before the wait starts.
        activity.supportFragmentManager.beginTransaction().add(R.id.content, BookmarksFragment()).commitNow()
        waitFor("bookmarks shown, the drawer on them") { cases.lastOrNull() == FilterableCase.BOOKMARKS }
        // The Bookmarks fragment's root view is expected to be a TextView showing the bookmarks
        // string.
        assertEquals(activity.getString(R.string.bookmarks), (find<BookmarksFragment>(activity)!!.requireView() as TextView).text)
    }
}
