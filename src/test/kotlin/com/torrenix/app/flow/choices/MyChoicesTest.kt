package com.torrenix.app.flow.choices

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.di.lessons.LessonSingleChoiceAdapter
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The My choices tab as the app shows it: Favorites and Downloads, and the Bookmarks screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h820dp")
class MyChoicesTest {

    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager).firstNotNullOfOrNull { it as? T }

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun favourites(activity: FragmentActivity) =
        (list(activity, R.id.favoritesLessonsRv).adapter as? LessonSingleChoiceAdapter)?.items.orEmpty()

    @Test
    fun tabsShowFavoritesFirstAndTheFilterButtonOpensTheDrawer() {
        val activity = AppRun.start()
        tab(activity, R.id.my_choices)
        val tabs = activity.findViewById<TabLayout>(R.id.myChoicesTabs)
        assertEquals(0, tabs.selectedTabPosition)
        waitFor("favourites shown") { find<FavoritesFragment>(activity)?.isResumed == true }

        tabs.selectTab(tabs.getTabAt(1))
        waitFor("downloads shown") { find<DownloadsFragment>(activity)?.isResumed == true }

        activity.findViewById<View>(R.id.filtersBtn).performClick()
        waitFor("drawer open") {
            // The drawer slides in as the window is drawn.
            activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.END)
        }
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
            NavHostFragment.findNavController(choices).currentDestination?.id != R.id.choices_fragment ||
                shadowOf(activity).peekNextStartedActivity() != null
        }
        NavHostFragment.findNavController(choices).popBackStack()
        waitFor("favourites back") { favourites(activity).size == 1 }

        clickRow(activity, R.id.favoritesLessonsRv, 0, R.id.ivFavorite)
        waitFor("favourite taken out") { favourites(activity).isEmpty() }
    }

    @Test
    fun bookmarksOpenThroughTheGraph() {
        val activity = AppRun.start()
        val cases = mutableListOf<FilterableCase>()
        activity.lessonFiltersDispatcher.observeCurrentFilterableCase { cases += it }
        activity.supportFragmentManager.beginTransaction().add(R.id.content, BookmarksFragment()).commitNow()
        waitFor("bookmarks shown, the drawer on them") { cases.lastOrNull() == FilterableCase.BOOKMARKS }
        assertEquals(activity.getString(R.string.bookmarks), (find<BookmarksFragment>(activity)!!.requireView() as TextView).text)
    }
}
