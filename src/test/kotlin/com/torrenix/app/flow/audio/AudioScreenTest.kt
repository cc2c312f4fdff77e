package com.torrenix.app.flow.audio

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.waitFor
import app.di.textcontent.TranscriptInteractorImpl
import com.torrenix.app.flow.VoviActivity
import com.torrenix.app.flow.audio.playlist.PlaylistBottomSheetFragment
import com.torrenix.app.flow.audio.service.AudioPlayerService
import com.torrenix.app.flow.audio.share.AudioShareBottomSheetFragment
import com.torrenix.app.flow.audio.transcript.AudioTranscriptFragment
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A lesson's audio opened from the app's start: the audio screen loads its parts, starts the service and shows the transcript screen with the part's transcript; its playlist, share and font size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp")
class AudioScreenTest {

    /** Opens the lesson's audio as a lesson card does, and waits for its first part on the transcript screen. */
    private fun openAudio(lessonId: Int, firstPart: String): VoviActivity {
        val activity = AppRun.start()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
        host.navController.navigate(R.id.audio_content, bundleOf("lesson_id" to lessonId, "category_id" to 2))
        waitFor("the first part on the transcript screen") { activity.findViewById<TextView>(R.id.audioTitle)?.text == firstPart }
        return activity
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The screen's fragment of that type, once its view is made. */
    private inline fun <reified T : Fragment> shown(activity: VoviActivity): T {
        waitFor(T::class.java.simpleName) { all(activity.supportFragmentManager).filterIsInstance<T>().single().view != null }
        return all(activity.supportFragmentManager).filterIsInstance<T>().single()
    }

    @Test
    fun lessonsAudioOpensWithItsPartsAndStartsTheService() {
        val activity = openAudio(201, "Part 1")
        waitFor("the playlist") { activity.findViewById<TextView>(R.id.playlistControl).text == activity.getString(R.string.files, 3) }
        waitFor("the part's transcript pages") { (activity.findViewById<ViewPager2>(R.id.vpTranscript)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(false, activity.findViewById<View>(R.id.bottomNav).isShown)
        assertEquals(AudioPlayerService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)
        AppRun.screenshot(activity, "audio")
    }

    @Test
    fun playlistSheetMarksTheCurrentPartAndPlaysTheTappedOne() {
        val activity = openAudio(201, "Part 1")
        waitFor("the playlist button") { activity.findViewById<View>(R.id.playlistControl).isShown }
        activity.findViewById<View>(R.id.playlistControl).performClick()
        val sheet = shown<PlaylistBottomSheetFragment>(activity)
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.audioPlaylistRv)
        waitFor("the three parts") { rows.adapter!!.itemCount == 3 && rows.findViewHolderForAdapterPosition(2) != null }
        val titles = List(3) { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.playlistItemTitle) }
        assertEquals(listOf("Part 1", "Part 2", "Part 3"), titles.map { it.text.toString() })
        assertEquals(listOf(true, false, false), titles.map { it.typeface?.isBold == true })
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_playlist).performClick()
        waitFor("the second part on the screen") { activity.findViewById<TextView>(R.id.audioTitle).text == "Part 2" }
        assertEquals(2012, (sheet.audioContentDispatcher.currentAudio as BehaviorSubject).value!!.contentId)
        assertEquals(false, sheet.isAdded)
    }

    @Test
    fun shareOffersTheFullTrackOrThePartAndSendsItsLink() {
        val activity = openAudio(202, "Opening")
        val links = listOf(R.id.shareFullTrack, R.id.shareCurrentTrack).map { choice ->
            activity.findViewById<View>(R.id.shareBtn).performClick()
            shown<AudioShareBottomSheetFragment>(activity).requireView().findViewById<View>(choice).performClick()
            AppRun.idle()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            send.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        assertEquals(listOf("full.wav", "part1.wav"), links.map { it.substringAfterLast('/') })
        assertEquals(true, links[0].startsWith("https://play.google.com/store/apps/details?id=${activity.packageName}\nEvening retreat recordings\n"))
    }

    @Test
    fun transcriptFontSizePreviewsSavesOnOkAndRestoresOnCancel() {
        val activity = openAudio(201, "Part 1")
        waitFor("the transcript page") { activity.findViewById<WebView>(R.id.wvHtmTranscript) != null }
        val zoom = { activity.findViewById<WebView>(R.id.wvHtmTranscript).settings.textZoom }
        fun choose(size: Int): AlertDialog {
            activity.findViewById<View>(R.id.ivTextResize).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> List(g.childCount) { views(g.getChildAt(it)) }.flatten() } ?: emptyList())
            val seekBar = views(dialog.window!!.decorView).filterIsInstance<SeekBar>().single()
            seekBar.progress = size
            shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
            AppRun.idle()
            assertEquals("preview", size, zoom())
            return dialog
        }
        val screen = shown<AudioTranscriptFragment>(activity)
        val sentToPages = (screen.viewModel.transcriptInteractor as TranscriptInteractorImpl).changeFontSizeSubject as BehaviorSubject
        choose(150).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("the size sent to the pages on OK", 150, sentToPages.value)
        waitFor("the saved size") { screen.transcriptFontSize == 150 }
        choose(80).cancel()
        AppRun.idle()
        assertEquals(150, zoom())

        activity.findViewById<View>(R.id.ivBookMarkCreate).performClick()
        assertEquals("Not implemented yet", ShadowToast.getTextOfLatestToast())
    }
}
