/*
 * Drives the whole app under Robolectric: each test starts the activity, switches tabs through the
 * bottom bar and polls with waitFor until the views or the navigation controller reach the state
 * it asserts. The two extension helpers read the bar's selected item and the controller's current
 * destination, which the tests compare after taps, back presses and up. The placeholder tests
 * point the API base URL system property at a stopped server before building a fresh activity.
 * They restore the property to AppRun's server in a finally block, so later tests in the same run
 * see the working URL.
 */
package com.torrenix.app.flow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Insets
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.clickRow
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.idle
import com.torrenix.app.AppRun.tab
import com.torrenix.app.AppRun.waitFor
import com.torrenix.app.base.BaseFragment
import com.torrenix.app.flow.downloads.DownloadsFragment
import com.torrenix.app.flow.favorites.FavoritesFragment
import app.client.data.api.ApiBaseUrl
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.ContentServer

/** The shell: the four tabs, up and back, the filters drawer, the no-internet placeholder, injection. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    /**
     * The ids compared here are the bottom bar's menu item ids, such as R.id.featured, not
     * destination ids.
     */
    private fun VoviActivity.selectedTab() = findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId

    /**
     * Null while the controller has no current destination, so a comparison with an id is simply
     * false.
     */
    private fun VoviActivity.destination() = navController().currentDestination?.id

    /** Opens a lesson's audio screen inside the categories tab, as a tap on a lesson does. */
    private fun openLessonInCategoriesTab(activity: VoviActivity) {
        // The audio screen is opened from this tab, so its back stack belongs to categories.
        tab(activity, R.id.categories)
        waitFor("categories") { count(activity, R.id.categoriesRv) > 0 }
        // Navigates straight to the audio destination with the arguments a lesson tap passes,
        // lesson 201 in category 2, without finding the lesson's row.
        activity.navController().navigate(R.id.audio_content, bundleOf("lesson_id" to 201, "category_id" to 2))
        waitFor("audio screen") { activity.destination() == R.id.audio_content }
    }

    @Test
    fun tabsReselectReturnsToStartBackReturnsToFirstTab() {
        val activity = AppRun.start()
        // After navigating inside it, the categories tab must still be the selected one.
        openLessonInCategoriesTab(activity)
        assertEquals(R.id.categories, activity.selectedTab())
        // Leaving the tab keeps its stack: returning shows audio_content again, and tapping the
        // already selected tab pops it to categories_fragment.
        tab(activity, R.id.featured)
        assertEquals(R.id.featured_fragment, activity.destination())
        tab(activity, R.id.categories)
        assertEquals(R.id.audio_content, activity.destination())
        tab(activity, R.id.categories)
        assertEquals(R.id.categories_fragment, activity.destination())
        activity.navController().navigate(R.id.audio_content, bundleOf("lesson_id" to 201, "category_id" to 2))
        idle()
        // The first back pops within the tab; the second, from the tab's start destination, leaves
        // for the featured tab.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.categories_fragment, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.featured, activity.selectedTab())
        assertEquals(R.id.featured_fragment, activity.destination())
    }

    @Test
    fun upGoesBackInTabThenFallsBackToBack() {
        val activity = AppRun.start()
        openLessonInCategoriesTab(activity)
        // Both calls must return true: the first pops within the tab, the second acts as back and
        // switches to the featured tab.
        assertTrue(activity.onSupportNavigateUp())
        idle()
        assertEquals(R.id.categories_fragment, activity.destination())
        assertTrue(activity.onSupportNavigateUp())
        idle()
        assertEquals(R.id.featured, activity.selectedTab())
    }

    @Test
    fun bottomBarHiddenOnFullScreenContentAndShownAgain() {
        val activity = AppRun.start()
        openLessonInCategoriesTab(activity)
        val bar = activity.findViewById<View>(R.id.bottomNav)
        // The bar is set to GONE, not INVISIBLE, while the audio destination is on top.
        waitFor("bar hidden") { bar.visibility == View.GONE }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("bar shown") { bar.visibility == View.VISIBLE }
    }

    /** The drawer slides over frames: the clock moves on and the window is drawn until it settles. */
    private fun waitForDrawer(activity: VoviActivity, open: Boolean) {
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        val root = activity.window.decorView
        waitFor(if (open) "open drawer" else "closed drawer") {
            // Each poll moves the main looper's clock 50 ms so the drawer's slide can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The bitmap takes the decor view's size, so the window must already be laid out with
            // a non-zero width and height.
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            // The filters drawer opens from the end edge.
            drawerLayout.isDrawerOpen(GravityCompat.END) == open
        }
    }

    @Test
    fun filtersDrawerFollowsTheViewModelsStateBelowTheStatusBar() {
        val activity = AppRun.start()
        // The status-bar inset reaches the drawer and the tab's toolbar as their top padding.
        activity.findViewById<View>(R.id.drawerLayout).dispatchApplyWindowInsets(
            WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 60, 0, 0)).build())
        // Both paddings equal the 60-pixel top inset dispatched above.
        assertEquals(60, activity.findViewById<View>(R.id.drawer).paddingTop)
        assertEquals(60, activity.findViewById<View>(R.id.toolbarContainer).paddingTop)
        // The filters button is used from the my_choices tab.
        tab(activity, R.id.my_choices)
        activity.findViewById<View>(R.id.filtersBtn).performClick()
        waitForDrawer(activity, true)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.filtersYearsRv).visibility)
        // Switching tabs must close the open drawer again.
        tab(activity, R.id.featured)
        waitForDrawer(activity, false)
    }

    /**
     * Starts the app with the server down: the tab shows the no-internet placeholder and keeps it; once the
     * server is back on the same port (the graph reads the base URL once), pulling to retry loads the tab.
     */
    private fun placeholderThenRetryLoads(tabId: Int, loaded: (VoviActivity) -> Boolean) {
        // Port 0 lets the system pick a free port; stopping at once leaves a URL with nothing
        // listening and keeps the port for reuse below.
        val down = ContentServer.start(port = 0).apply { stop() }
        // Must be set before the activity is built, or the graph keeps the working URL.
        System.setProperty(ApiBaseUrl.PROPERTY, down.baseUrl)
        try {
            val activity = Robolectric.buildActivity(VoviActivity::class.java).setup().get()
            tab(activity, tabId)
            val placeholder = activity.findViewById<SwipeRefreshLayout>(R.id.noInternetView)
            waitFor("no-internet placeholder") { placeholder.visibility == View.VISIBLE }
            // Ten rounds of a real 50 ms sleep plus idling give failed requests time to report;
            // the placeholder must still be shown after them.
            repeat(10) { Thread.sleep(50); idle() }
            assertEquals(View.VISIBLE, placeholder.visibility)
            // Restarted on the same port, so the URL the graph holds now answers.
            val server = ContentServer.start(port = down.port)
            try {
                // The refresh listener is read from the library's private field by reflection and
                // called as a pull gesture would call it; a rename of that field breaks this test.
                val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                (listener.get(placeholder) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                waitFor("content after retry") { loaded(activity) }
                waitFor("placeholder gone") { placeholder.visibility == View.GONE }
            } finally {
                server.stop()
            }
        } finally {
            // Runs even when an assertion fails, so the next test does not start against the
            // stopped server.
            System.setProperty(ApiBaseUrl.PROPERTY, AppRun.server().baseUrl)
        }
    }

    /**
     * Categories count as loaded once their list has a row.
     */
    @Test
    fun noInternetPlaceholderThenRetryLoads() = placeholderThenRetryLoads(R.id.categories) { count(it, R.id.categoriesRv) > 0 }

    /** The first-run message, read and marked as seen while the server is down, leaves the placeholder shown. */
    @Test
    fun featuredNoInternetPlaceholderStaysThenRetryLoads() =
        placeholderThenRetryLoads(R.id.featured) { it.findViewById<TextView>(R.id.videoTitle).text.isNotEmpty() }

    /**
     * Child fragments created inside the my-choices screen must get the view model factory and a
     * view model, as the injected screens do.
     */
    @Test
    fun childFragmentsOfMyChoicesAreInjected() {
        val activity = AppRun.start()
        tab(activity, R.id.my_choices)
        // The activity's primary navigation fragment is the NavHostFragment of the selected tab.
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Falls back to the first child fragment when the host has set no primary one.
        val choices = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.first()
        fun child(): Fragment? = choices.childFragmentManager.findFragmentById(R.id.fragmentContainer)
        waitFor("favorites") { child() is FavoritesFragment }
        assertTrue((child() as BaseFragment<*>).viewModelFactory != null)
        val tabs = activity.findViewById<TabLayout>(R.id.myChoicesTabs)
        // Index 1 is the Downloads tab, which replaces the favorites child in the same container.
        tabs.selectTab(tabs.getTabAt(1))
        waitFor("downloads") { child() is DownloadsFragment }
        assertTrue((child() as BaseFragment<*>).viewModel != null)
    }
}
