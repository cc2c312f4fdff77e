/*
 * One test walks from the categories tab through row 3's lesson list to lesson 401's music score.
 * It checks the URL the WebView loads, the toolbar title, and the screen orientation while the
 * score is shown and after leaving it. The qualifiers fix the screen size and density for the
 * layouts.
 */
package com.torrenix.app.flow.musicscore

import android.content.pm.ActivityInfo
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.di.lessons.LessonSingleChoiceAdapter
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.clickRow
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The music score screen, from the Chants category's lesson list, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h820dp")
class MusicScoreTest {

    @Test
    fun scoreLoadsInTheWebViewUnderTheLessonTitleWithRotationUnlockedWhileShown() {
        val activity = AppRun.start()
        AppRun.tab(activity, R.id.categories)
        // At least 4 rows must be listed so that row index 3 exists.
        waitFor("categories") { count(activity, R.id.categoriesRv) >= 4 }
        clickRow(activity, R.id.categoriesRv, 3)
        waitFor("chant lessons") { count(activity, R.id.lessonsRv) >= 3 }
        val lessons = (AppRun.list(activity, R.id.lessonsRv).adapter as LessonSingleChoiceAdapter).items!!
        // The lesson is found by id, so its place in the list doesn't matter.
        val position = lessons.indexOfFirst { it.lessonId == 401 }
        clickRow(activity, R.id.lessonsRv, position, R.id.musicBtn)

        waitFor("score loaded") { shadowOf(activity.findViewById<WebView>(R.id.wvMusicScore)).lastLoadedUrl != null }
        // The expected URL is the server's base URL with "/api/" swapped for the score page. For
        // example, a base ending in "/api/" becomes one ending in "/media/scores/score.html".
        assertEquals(AppRun.server().baseUrl.replace("/api/", "/media/scores/score.html"),
            shadowOf(activity.findViewById<WebView>(R.id.wvMusicScore)).lastLoadedUrl)
        waitFor("title") { activity.findViewById<Toolbar>(R.id.musicScoreToolbar).title == lessons[position].title }
        // While the score is shown, any orientation is allowed; after back, the app is held in
        // portrait again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        activity.onBackPressed()
        AppRun.idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
