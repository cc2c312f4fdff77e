package app.audio.player

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The player resumes a part at its saved second, and the controls move it by 15 s. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPlayerManagerTest {
    private val manager = AudioPlayerManager(RuntimeEnvironment.getApplication()) {}
    private val part = File("stubs/server/data/media/audio/part1.wav").absoluteFile.toURI().toString()
    /** As the app's thread sees it; the player's own thread reports back only through the main looper, left idle here. */
    private val position get() = manager.player!!.currentPosition

    @After
    fun release() = manager.player!!.release()

    @Test
    fun playsFromTheSavedSecondAndResumesTheSamePart() {
        manager.play(part, 90, 1)
        assertEquals(90_000L, position)
        manager.skipForward()
        assertEquals(105_000L, position)
        manager.skipBackward()
        manager.skipBackward()
        assertEquals(75_000L, position)
        // The same part carries on where it is; another part starts at its own saved second.
        manager.play(part, 0, 1)
        assertEquals(75_000L, position)
        manager.play(part, 3, 2)
        assertEquals(3_000L, position)
    }
}
