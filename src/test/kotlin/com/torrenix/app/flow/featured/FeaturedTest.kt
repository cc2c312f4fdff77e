/*
 * Drives the Featured tab end to end under Robolectric. started() launches the app through AppRun,
 * then holds until the main video's title is filled in and all three carousels show LessonAdapter
 * rows, so every test reads lesson data. position and clickCard find a card by its lessonId
 * instead of a fixed index, so the order of the data doesn't change which card is clicked. shown
 * and back read and pop the nav controller, so one test can visit several content screens in turn
 * from the same tab.
 */
package com.torrenix.app.flow.featured

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.flow.featured.LessonAdapter
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.clickRow
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.list
import com.torrenix.app.AppRun.waitFor
import com.torrenix.app.flow.VoviActivity
import com.torrenix.app.flow.video.VideoContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Featured tab from the app's start, against the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class FeaturedTest {

    /**
     * The title check waits for the main video, and the adapter check waits for the lessons;
     * either can come first, so both must pass.
     */
    private fun started(): VoviActivity = AppRun.start().also { activity ->
        waitFor("main video") { activity.findViewById<TextView>(R.id.videoTitle).text.isNotEmpty() }
        // Until the lessons arrive, the lists show the shimmer's own adapter.
        waitFor("carousels") { listOf(R.id.recommendedRv, R.id.newestRv, R.id.mostViewedRv).all { list(activity, it).adapter is LessonAdapter } }
    }

    /**
     * Gives -1 when the lesson isn't in that carousel. The !! fails the test if the adapter has no
     * item list yet.
     */
    private fun position(activity: VoviActivity, listId: Int, lessonId: Int) =
        (list(activity, listId).adapter as LessonAdapter).items!!.indexOfFirst { it.lessonId == lessonId }

    private fun clickCard(activity: VoviActivity, listId: Int, lessonId: Int, buttonId: Int) =
        clickRow(activity, listId, position(activity, listId, lessonId), buttonId)

    /**
     * Null while the nav controller has no current destination.
     */
    private fun shown(activity: VoviActivity) = activity.navController().currentDestination?.id

    private fun back(activity: VoviActivity) {
        activity.navController().popBackStack()
        // Lets the pop settle before the next lookup or click on the tab.
        AppRun.idle()
    }

    @Test
    fun featuredShowsMainVideoCarouselsAndFirstRunDialogOnce() {
        val activity = started()
        assertEquals("Talk 1: On attention", activity.findViewById<TextView>(R.id.videoTitle).text.toString())
        // The data gives 10 rows in the newest carousel, with lesson 101 first.
        assertEquals(10, count(activity, R.id.newestRv))
        assertEquals(101, (list(activity, R.id.newestRv).adapter as LessonAdapter).items!![0].lessonId)
        // The player's empty track before any lesson plays leaves the continue bar hidden.
        assertEquals(View.GONE, activity.findViewById<TextView>(R.id.currentAudioTrackTv).visibility)
        // The first-run dialog is waited for because it may appear after started() returns.
        waitFor("first-run dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Android's own message view id is used to read the alert's text.
        assertEquals(activity.getString(R.string.first_time_message_text), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        // Once shown, the dialog is not shown again on the next start.
        ShadowDialog.reset()
        // Starts the app again in the same test, so the first run's dismissal must still be
        // remembered.
        started()
        AppRun.idle()
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }

    @Test
    fun mainVideoOpensVideoScreen() {
        val activity = started()
        activity.findViewById<View>(R.id.videoPreviewView).performClick()
        AppRun.idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoContentActivity::class.java.name, intent.component!!.className)
        // The video screen gets the lesson's YouTube id as the youtube_id extra.
        assertEquals("M7lc1UVf-VE", intent.extras!!.getString("youtube_id"))
    }

    @Test
    fun cardButtonsOpenTheirContent() {
        val activity = started()
        // The activity's primary navigation fragment is the nav host, and the host's own primary
        // fragment is the Featured tab. It is kept so its view model can be read later.
        val featured = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as FeaturedFragment
        clickCard(activity, R.id.recommendedRv, 301, R.id.textBtn)
        assertEquals(R.id.book_content, shown(activity))
        back(activity)
        // The same Text button leads to different destinations depending on the lesson: 301 opened
        // book_content, and 201 opens text_content_container.
        clickCard(activity, R.id.recommendedRv, 201, R.id.textBtn)
        assertEquals(R.id.text_content_container, shown(activity))
        back(activity)
        clickCard(activity, R.id.recommendedRv, 401, R.id.musicBtn)
        assertEquals(R.id.music_score_content, shown(activity))
        back(activity)
        // Video opens a separate activity, not a nav destination, so no back is needed before the
        // next click.
        clickCard(activity, R.id.recommendedRv, 101, R.id.videoBtn)
        assertEquals(VideoContentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        clickCard(activity, R.id.recommendedRv, 201, R.id.audioBtn)
        assertEquals(R.id.audio_content, shown(activity))
        // The audio screen starts the lesson playing, and the tab's view model then reports 201 as
        // the lesson to continue.
        waitFor("track playing") { featured.viewModel.continueNewest.value?.data?.lessonId == 201 }
        // Back on the tab, the playing lesson shows in the continue bar, which opens the audio screen again.
        back(activity)
        val bar = activity.findViewById<TextView>(R.id.currentAudioTrackTv)
        waitFor("continue bar") { bar.visibility == View.VISIBLE }
        assertEquals("Three-part course", bar.text.toString())
        bar.performClick()
        AppRun.idle()
        assertEquals(R.id.audio_content, shown(activity))
    }

    @Test
    fun favouriteUpdatesTheCardInItsCarouselOnly() {
        val activity = started()
        clickCard(activity, R.id.recommendedRv, 101, R.id.ivFavorite)
        val recommended = list(activity, R.id.recommendedRv).adapter as LessonAdapter
        waitFor("favourite saved") { recommended.items!!.first { it.lessonId == 101 }.isLessonFavorite }
        // The row is found again by lesson id because the list may rebind after the update.
        val row = list(activity, R.id.recommendedRv).findViewHolderForAdapterPosition(position(activity, R.id.recommendedRv, 101))!!.itemView
        // createdFromResId shows which drawable resource the heart was set from.
        assertEquals(R.drawable.ic_favorite_selected, shadowOf(row.findViewById<ImageView>(R.id.ivFavorite).drawable).createdFromResId)
        // Lesson 101 also appears in the newest carousel, but it keeps its old flag there, because
        // each carousel holds its own items.
        assertFalse((list(activity, R.id.newestRv).adapter as LessonAdapter).items!!.first { it.lessonId == 101 }.isLessonFavorite)
    }
}
