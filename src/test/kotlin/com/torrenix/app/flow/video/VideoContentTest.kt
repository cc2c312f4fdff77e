/*
 * Tests that the video screen plays a lesson's playlist from the saved point and marks the lesson
 * viewed on the server. videoIntent opens the first category's lessons and captures the intent
 * from lesson 101's video button instead of following it. The test then builds
 * VideoContentActivity twice from that intent with Robolectric, so it controls each run's
 * lifecycle. ready() plays the page's part through the player's bridge, and fragment() reaches the
 * view model. The database and the server's viewed list carry state from the first run to the
 * second.
 */
package com.torrenix.app.flow.video

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.di.component.data.DatabaseProvider
import app.di.lessons.LessonSingleChoiceAdapter
import app.inject.internal.InstanceFactory
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.clickRow
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.waitFor
import com.torrenix.data.db.VoviDataBase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.torrenix.app.flow.video.content.VideoContentFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The video screen, from the Talks category's lesson list, against the stand-in server. YouTube's page
 * can't load here: the test plays its part through the player's JavaScript bridge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h820dp")
class VideoContentTest {

    /**
     * Searches depth-first and gives the first WebView under the view, or null if there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** Clicks the video button of lesson 101's row and returns the intent of the video screen it starts. */
    private fun videoIntent(): Intent {
        val activity = AppRun.start()
        AppRun.tab(activity, R.id.categories)
        waitFor("categories") { count(activity, R.id.categoriesRv) > 0 }
        clickRow(activity, R.id.categoriesRv, 0)
        waitFor("talks") { count(activity, R.id.lessonsRv) > 0 }
        val lessons = (AppRun.list(activity, R.id.lessonsRv).adapter as LessonSingleChoiceAdapter).items!!
        clickRow(activity, R.id.lessonsRv, lessons.indexOfFirst { it.lessonId == 101 }, R.id.videoBtn)
        // Takes the intent from Robolectric's record of started activities; the screen is not
        // actually launched here.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * The player view starts its page when the system reports the network (at once on a device); the page then tells
     * the player through its bridge that it is ready, as YouTube's page does.
     */
    private fun ready(video: VideoContentActivity): Pair<WebView, YouTubePlayerBridge> {
        // The player view waits for a connectivity broadcast before loading, so one is sent by
        // hand.
        video.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppRun.idle()
        val player = webView(video.findViewById(R.id.wbVideoContent))!!
        // The bridge is read from the JavaScript interface the player registered on its WebView
        // under that name.
        val bridge = shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The API-ready call comes before ready, in the order YouTube's page sends them.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        AppRun.idle()
        return player to bridge
    }

    private fun fragment(video: VideoContentActivity) =
        video.supportFragmentManager.findFragmentById(R.id.navHostVideoScope)!!.childFragmentManager.fragments.single() as VideoContentFragment

    @Test
    fun videoPlaysTheLessonsPlaylistFromThePointLeftAndMarksTheLessonViewed() {
        // Counts the marks already present, because the server may hold marks for 101 from earlier
        // runs; the test expects exactly one more.
        val marks = AppRun.server().viewedLessonIds.count { it == 101 }
        val intent = videoIntent()
        val first = Robolectric.buildActivity(VideoContentActivity::class.java, intent).setup()
        val graph = (first.get().supportFragmentManager.findFragmentById(R.id.navHostVideoScope) as NavHostFragment).navController.graph
        // The youtube_id extra becomes the default value of the nav graph's argument.
        assertEquals("M7lc1UVf-VE", graph.arguments["youtube_id"]?.defaultValue)
        waitFor("marked viewed") { AppRun.server().viewedLessonIds.count { it == 101 } == marks + 1 }
        val (player, bridge) = ready(first.get())
        // The first opening starts the playlist at index 0 from 0.0 seconds.
        assertEquals("javascript:player.loadPlaylist({list:'M7lc1UVf-VE',listType:'playlist',index:0,startSeconds:0.0})",
            shadowOf(player).lastLoadedUrl)
        // The page reports the current time as the string "42.5".
        bridge.sendVideoCurrentTime("42.5")
        AppRun.idle()
        // Taking the activity through pause, stop and destroy is what leads to the point being
        // saved.
        first.pause().stop().destroy()
        val db = DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase
        waitFor("point saved") { db.getContentDao().getVideoContentById(101).subscribeOn(Schedulers.io()).blockingGet().videoPosition == 42.5f }

        val again = Robolectric.buildActivity(VideoContentActivity::class.java, intent).setup().get()
        // Waits until the view model has read 42.5 from the database, so the ready call below
        // loads from that point.
        waitFor("saved point read") { fragment(again).viewModel.videoLastVideoPosition.value?.data?.first == 42.5f }
        assertEquals("javascript:player.loadPlaylist({list:'M7lc1UVf-VE',listType:'playlist',index:0,startSeconds:42.5})",
            shadowOf(ready(again).first).lastLoadedUrl)
    }
}
