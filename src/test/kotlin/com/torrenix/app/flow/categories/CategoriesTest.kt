/*
 * Walks the Categories tab from a started app: it waits for the real category adapter, opens a
 * category's lessons, and checks the navigation argument passed. The second test starts a lesson's
 * audio from a Featured card, then follows the now-playing bar from the Categories tab to the
 * audio screen. shown reads the current navigation destination, and categories switches tabs and
 * returns the adapter once loaded.
 */
package com.torrenix.app.flow.categories

import android.view.View
import android.widget.TextView
import app.flow.featured.LessonAdapter
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.clickRow
import com.torrenix.app.AppRun.list
import com.torrenix.app.AppRun.tab
import com.torrenix.app.AppRun.waitFor
import com.torrenix.app.base.adapter.BaseStateAdapter
import com.torrenix.app.flow.VoviActivity
import com.torrenix.app.flow.featured.FeaturedFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Categories tab from the app's start, against the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    /**
     * Returns null when the controller has no destination yet.
     */
    private fun shown(activity: VoviActivity) = activity.navController().currentDestination?.id

    private fun categories(activity: VoviActivity): BaseStateAdapter<*, *> {
        tab(activity, R.id.categories)
        // Until the categories arrive, the list shows the shimmer's own adapter.
        waitFor("categories") { list(activity, R.id.categoriesRv).adapter is BaseStateAdapter<*, *> }
        // Read again after the wait, because the adapter is swapped once the data arrives.
        return list(activity, R.id.categoriesRv).adapter as BaseStateAdapter<*, *>
    }

    @Test
    fun categoryTapOpensItsLessons() {
        val activity = AppRun.start()
        assertEquals(4, categories(activity).itemCount)
        assertEquals("Audio teachings", list(activity, R.id.categoriesRv).getChildAt(1).findViewById<TextView>(R.id.categoryTitle).text.toString())
        // Row 1 is expected to pass category_id 2 to the lessons screen.
        clickRow(activity, R.id.categoriesRv, 1)
        assertEquals(R.id.lessons_fragment, shown(activity))
        assertEquals(2, activity.navController().currentBackStackEntry!!.arguments!!.getInt("category_id"))
    }

    @Test
    fun nowPlayingBarOpensAudioScreen() {
        val activity = AppRun.start()
        // A lesson's audio is started from a Featured card.
        waitFor("carousels") { list(activity, R.id.recommendedRv).adapter is LessonAdapter }
        val recommended = list(activity, R.id.recommendedRv).adapter as LessonAdapter
        val featured = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as FeaturedFragment
        // indexOfFirst yields -1 if lesson 201 is not among the recommended rows.
        clickRow(activity, R.id.recommendedRv, recommended.items!!.indexOfFirst { it.lessonId == 201 }, R.id.audioBtn)
        // Waits until the Featured view model reports lesson 201 as the newest playing lesson, so
        // the now-playing bar has a track.
        waitFor("track playing") { featured.viewModel.continueNewest.value?.data?.lessonId == 201 }
        // Switches to Categories, so the bar is checked on a tab other than the one that started
        // the audio.
        categories(activity)
        val bar = activity.findViewById<TextView>(R.id.currentAudioTrackTv)
        waitFor("now-playing bar") { bar.visibility == View.VISIBLE }
        assertEquals("Three-part course", bar.text.toString())
        bar.performClick()
        AppRun.idle()
        assertEquals(R.id.audio_content, shown(activity))
    }
}
