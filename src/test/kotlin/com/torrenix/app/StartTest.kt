package com.torrenix.app

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torrenix.R
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the application from the manifest builds the graph, the launcher activity is injected,
 * gets its view model from the graph and shows the Featured tab, filled from the stand-in server.
 * Also the README's start command: it saves what the screen shows to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp")
class StartTest {

    @Test
    fun startShowsFeaturedTabFromServer() {
        val activity = AppRun.start()
        assertTrue(activity.application is VoviApplication)
        assertEquals(R.id.featured, activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
        waitFor("main video") { activity.findViewById<TextView>(R.id.videoTitle).text.isNotEmpty() }
        waitFor("newest lessons") { count(activity, R.id.newestRv) > 0 }
        AppRun.screenshot(activity, "featured")
    }
}
