package com.torrenix.app.flow.audio

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.waitFor
import com.torrenix.app.flow.audio.service.AudioPlayerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A lesson's audio opened from the app's start: the audio screen loads its parts, starts the service and shows the transcript screen with the part's transcript. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp")
class AudioScreenTest {

    @Test
    fun lessonsAudioOpensWithItsPartsAndStartsTheService() {
        val activity = AppRun.start()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
        host.navController.navigate(R.id.audio_content, bundleOf("lesson_id" to 201, "category_id" to 2))
        waitFor("the first part on the transcript screen") { activity.findViewById<TextView>(R.id.audioTitle)?.text == "Part 1" }
        waitFor("the playlist") { activity.findViewById<TextView>(R.id.playlistControl).text == activity.getString(R.string.files, 3) }
        waitFor("the part's transcript pages") { (activity.findViewById<ViewPager2>(R.id.vpTranscript)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(false, activity.findViewById<View>(R.id.bottomNav).isShown)
        assertEquals(AudioPlayerService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)
        AppRun.screenshot(activity, "audio")
    }
}
