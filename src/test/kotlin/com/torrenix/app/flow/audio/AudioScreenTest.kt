/*
 * Checks a lesson's audio screen in the running app by navigating the visible NavHostFragment to
 * audio_content with a lesson id, then acting on the views it creates. The helpers walk the full
 * fragment tree to find screens and sheets by type, and read buttons from the newest transcript
 * screen. Database checks use a lazily opened database, queried on the io scheduler and blocked on
 * for the result. The player test builds the service itself, hands its binder to the bind, and
 * holds the player's looper so each press can be asserted before the player acts. The download
 * tests watch the files under the lesson's folder and use AppRun.holdDownloader to keep files
 * queued.
 */
package com.torrenix.app.flow.audio

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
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
import com.torrenix.app.flow.audio.view.AudioControlsView
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import android.net.Uri
import app.audio.player.AudioPlayerManager
import app.di.component.data.DatabaseProvider
import app.di.lessons.LessonSingleChoiceAdapter
import app.content.TextContentDomain
import app.download.DownloadCompleteEvent
import app.download.DownloadProgress
import app.inject.internal.InstanceFactory
import com.google.android.exoplayer2.Player
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.torrenix.app.AppRun.clickRow
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.tab
import com.torrenix.data.db.VoviDataBase
import com.torrenix.domain.entity.downloads.DownloadFileState
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** A lesson's audio opened from the app's start: the audio screen loads its parts, starts the service and shows the transcript screen with the part's transcript; its playlist, share and font size; and the lesson downloaded from there with its transcripts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp")
class AudioScreenTest {

    /** Opens the lesson's audio as a lesson card does, and waits for its first part on the transcript screen. */
    private fun openAudio(lessonId: Int, firstPart: String): VoviActivity {
        val activity = AppRun.start()
        // Picks the first NavHostFragment that is visible, so the navigation happens in the tab on
        // screen.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
        host.navController.navigate(R.id.audio_content, bundleOf("lesson_id" to lessonId, "category_id" to 2))
        // The safe call allows for the title view not existing yet while the screen is still being
        // built.
        waitFor("the first part on the transcript screen") { activity.findViewById<TextView>(R.id.audioTitle)?.text == firstPart }
        return activity
    }

    /**
     * Depth-first list of every fragment with all its descendants, so bottom sheets and nested
     * child screens are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The screen's fragment of that type, once its view is made. */
    private inline fun <reified T : Fragment> shown(activity: VoviActivity): T {
        // single() fails unless exactly one fragment of the type is attached, so a duplicate sheet
        // makes the wait fail.
        waitFor(T::class.java.simpleName) { all(activity.supportFragmentManager).filterIsInstance<T>().single().view != null }
        return all(activity.supportFragmentManager).filterIsInstance<T>().single()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opened only when a test first uses it; the provider is built over this application.
     */
    private val db by lazy { DatabaseProvider(InstanceFactory.create(app)).get() as VoviDataBase }

    /**
     * defer builds the query on the io thread, and blockingGet makes the test wait for the stored
     * rows.
     */
    private fun <T : Any> stored(query: () -> Single<T>): T = Single.defer(query).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * last() takes the newest transcript screen, which matters once a second lesson is opened on
     * top of the first.
     */
    private fun transcriptScreen(activity: VoviActivity) = all(activity.supportFragmentManager).filterIsInstance<AudioTranscriptFragment>().last()

    private fun host(activity: VoviActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }

    /**
     * isShown is true only when the view and all its ancestors are visible.
     */
    private fun visible(activity: VoviActivity, id: Int) = transcriptScreen(activity).requireView().findViewById<View>(id).isShown

    private fun tap(activity: VoviActivity, id: Int) = transcriptScreen(activity).requireView().findViewById<View>(id).performClick()

    /** Opens another lesson's audio in the running app and waits for its download button. */
    private fun openAlso(activity: VoviActivity, lessonId: Int) {
        host(activity).navController.navigate(R.id.audio_content, bundleOf("lesson_id" to lessonId, "category_id" to 2))
        // Waits on the newest transcript screen, which is the just-opened lesson's.
        waitFor("lesson $lessonId's download button") { visible(activity, R.id.downloadStateReadyToDownload) }
    }

    /**
     * Collects the text of every TextView below the view, depth-first; used to find a dialog's or
     * a message's text.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * True when any descendant is a Snackbar layout.
     */
    private fun snackbarIn(view: View): Boolean =
        view is Snackbar.SnackbarLayout || view is ViewGroup && (0 until view.childCount).any { snackbarIn(view.getChildAt(it)) }

    /**
     * The lesson's download folder under the app's files directory, named by lesson id.
     */
    private fun lessonFolder(lessonId: Int) = File(app.filesDir, "VovyDownloads/$lessonId")

    @Test
    fun lessonsAudioOpensWithItsPartsAndStartsTheService() {
        // Lesson 201's first part is titled Part 1.
        val activity = openAudio(201, "Part 1")
        // The playlist label is the files string formatted with 3, one for each of lesson 201's
        // parts.
        waitFor("the playlist") { activity.findViewById<TextView>(R.id.playlistControl).text == activity.getString(R.string.files, 3) }
        waitFor("the part's transcript pages") { (activity.findViewById<ViewPager2>(R.id.vpTranscript)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(false, activity.findViewById<View>(R.id.bottomNav).isShown)
        // Opening the audio must have started the player service, the next service start
        // Robolectric recorded.
        assertEquals(AudioPlayerService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)
        AppRun.screenshot(activity, "audio")
        // A page shown before its lesson's texts are stored reports its read position: it has none to keep, and no error is told.
        (transcriptScreen(activity).viewModel.transcriptInteractor as TranscriptInteractorImpl).dispatchCurrentTranscript(TextContentDomain(id = 99, lessonId = 201))
        // The wait must run out: runCatching turns its two-second timeout into a failure, which
        // proves no snackbar appeared.
        assertTrue(runCatching { waitFor("a message", seconds = 2) { snackbarIn(activity.window.decorView) } }.isFailure)
    }

    /**
     * Robolectric creates no service for a bind: the test creates it as Android does and hands it to the screen's bind.
     * The player's thread is held while the buttons are pressed, and its clock moved on by hand, as the one-second parts would otherwise play out at once.
     */
    @Test
    fun controlsPlayPauseSeekStepToTheNextPartAndTellAPlaybackError() {
        val activity = AppRun.start()
        val service = Robolectric.buildService(AudioPlayerService::class.java).create()
        // Registers the created service's binder, so the screen's bindService gets this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), service.get().onBind(null))
        val player = AudioPlayerService.getPlayerManager(service.get()) as AudioPlayerManager
        // Pausing the player's playback looper holds every step the player would take until it is
        // unpaused.
        val playerThread = shadowOf(player.player!!.playbackLooper).apply { pause() }
        host(activity).navController.navigate(R.id.audio_content, bundleOf("lesson_id" to 201, "category_id" to 2))
        val controls = { activity.findViewById<AudioControlsView>(R.id.audioControls) }
        // Compared by identity: the controls must listen to this service's player manager, not
        // another one.
        waitFor("part 1 given to the player and the controls joined to it") { player.currentAudioUrl != null && controls().playerListener === player }
        // Destructures the four buttons in list order: play, next, previous and rewind back.
        val (play, next, previous, back) = listOf(R.id.playBtn, R.id.nextTrackBtn, R.id.prevTrackBtn, R.id.rewindBackBtn).map { controls().findViewById<View>(it) }
        val seekBar = controls().findViewById<SeekBar>(R.id.seekBar)
        // Reads which drawable resource the play button shows, to tell the play icon from the
        // pause icon.
        val icon = { shadowOf((play as ImageView).drawable).createdFromResId }
        play.performClick()
        playerThread.unPause()
        // Each poll moves the system clock 100 ms until the player is ready with isPlayingSubject
        // false.
        waitFor("part 1 ready and paused") { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); player.player!!.playbackState == Player.STATE_READY && player.isPlayingSubject.value == false }
        assertTrue(player.currentAudioUrl!!.endsWith("part1.wav"))
        assertEquals(listOf(R.drawable.audio_controls_play_btn_selector, 1000, 1000, true, true),
            listOf(icon(), seekBar.max, seekBar.secondaryProgress, next.isEnabled, previous.isEnabled))
        // Held again so playWhenReady and the icon show the press before the player reacts to it.
        playerThread.pause()
        play.performClick()
        // Each press flips playWhenReady and the icon: the first to playing with the pause icon,
        // the second back.
        assertEquals(listOf(true, R.drawable.audio_controls_pause_btn_selector), listOf(player.player!!.playWhenReady, icon()))
        play.performClick()
        assertEquals(listOf(false, R.drawable.audio_controls_play_btn_selector), listOf(player.player!!.playWhenReady, icon()))
        playerThread.unPause()
        seekBar.progress = 500
        // A seek reaches the player only when tracking stops, so the listener is called after the
        // progress is set.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        assertEquals(500L, player.player!!.currentPosition)
        // Rewind back from 500 ms returns the position to 0.
        back.performClick()
        assertEquals(0L, player.player!!.currentPosition)

        // Records every value of isNextPrevControlsEnabled from here on.
        val enabled = mutableListOf<Boolean>()
        shown<AudioContainerFragment>(activity).controller().isNextPrevControlsEnabled.observeForever { enabled += it }
        AppRun.offline {
            next.performClick()
            waitFor("part 2") { activity.findViewById<TextView>(R.id.audioTitle).text == "Part 2" && next.isEnabled }
            // Next and previous are disabled while moving to part 2 and enabled again once it is
            // shown.
            assertEquals(listOf(true, false, true), enabled)
            assertTrue(player.currentAudioUrl!!.endsWith("part2.wav"))
            // Each poll moves the clock 500 ms until the player's failure on part 2 is told in a
            // toast.
            waitFor("the playback error told") { ShadowSystemClock.advanceBy(Duration.ofMillis(500)); ShadowToast.getTextOfLatestToast() == "Unable to connect" }
            assertEquals(Player.STATE_IDLE, player.player!!.playbackState)
        }
        // Play after the error prepares the part again.
        play.performClick()
        // Play after the failure sets playWhenReady and puts the player back into buffering.
        assertEquals(listOf(true, Player.STATE_BUFFERING), listOf(player.player!!.playWhenReady, player.player!!.playbackState))
        // Destroying the service ends the player built for this test.
        service.destroy()
    }

    @Test
    fun playlistSheetMarksTheCurrentPartAndPlaysTheTappedOne() {
        val activity = openAudio(201, "Part 1")
        waitFor("the playlist button") { activity.findViewById<View>(R.id.playlistControl).isShown }
        activity.findViewById<View>(R.id.playlistControl).performClick()
        val sheet = shown<PlaylistBottomSheetFragment>(activity)
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.audioPlaylistRv)
        // Waits until row 2 is bound, so all three rows have view holders to read.
        waitFor("the three parts") { rows.adapter!!.itemCount == 3 && rows.findViewHolderForAdapterPosition(2) != null }
        val titles = List(3) { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.playlistItemTitle) }
        assertEquals(listOf("Part 1", "Part 2", "Part 3"), titles.map { it.text.toString() })
        // Only the current part's title is bold.
        assertEquals(listOf(true, false, false), titles.map { it.typeface?.isBold == true })
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_playlist).performClick()
        waitFor("the second part on the screen") { activity.findViewById<TextView>(R.id.audioTitle).text == "Part 2" }
        // The current audio must be part 2, whose content id is 2012.
        assertEquals(2012, (sheet.audioContentDispatcher.currentAudio as BehaviorSubject).value!!.contentId)
        // Tapping a row dismisses the sheet.
        assertEquals(false, sheet.isAdded)
    }

    @Test
    fun shareOffersTheFullTrackOrThePartAndSendsItsLink() {
        val activity = openAudio(202, "Opening")
        // Each choice opens the share sheet again, since a choice closes it.
        val links = listOf(R.id.shareFullTrack, R.id.shareCurrentTrack).map { choice ->
            activity.findViewById<View>(R.id.shareBtn).performClick()
            shown<AudioShareBottomSheetFragment>(activity).requireView().findViewById<View>(choice).performClick()
            AppRun.idle()
            // The share is sent through a chooser wrapping a send intent whose text holds the
            // link.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            send.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        // The full-track choice links the lesson's whole file, the part choice the current part's
        // file.
        assertEquals(listOf("full.wav", "part1.wav"), links.map { it.substringAfterLast('/') })
        // The full-track text starts with the app's store page for this package, then the lesson
        // title on its own line.
        assertEquals(true, links[0].startsWith("https://play.google.com/store/apps/details?id=${activity.packageName}\nEvening retreat recordings\n"))
    }

    @Test
    fun transcriptFontSizePreviewsSavesOnOkAndRestoresOnCancel() {
        val activity = openAudio(201, "Part 1")
        waitFor("the transcript page") { activity.findViewById<WebView>(R.id.wvHtmTranscript) != null }
        val zoom = { activity.findViewById<WebView>(R.id.wvHtmTranscript).settings.textZoom }
        // Opens the size dialog, moves its only seek bar and checks the page's text zoom already
        // previews the size.
        fun choose(size: Int): AlertDialog {
            activity.findViewById<View>(R.id.ivTextResize).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> List(g.childCount) { views(g.getChildAt(it)) }.flatten() } ?: emptyList())
            val seekBar = views(dialog.window!!.decorView).filterIsInstance<SeekBar>().single()
            seekBar.progress = size
            // The preview is applied when tracking stops, as with the player's seek bar.
            shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
            AppRun.idle()
            assertEquals("preview", size, zoom())
            return dialog
        }
        val screen = shown<AudioTranscriptFragment>(activity)
        // The size sent to the transcript pages is read from the interactor's font size subject.
        val sentToPages = (screen.viewModel.transcriptInteractor as TranscriptInteractorImpl).changeFontSizeSubject as BehaviorSubject
        choose(150).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("the size sent to the pages on OK", 150, sentToPages.value)
        waitFor("the saved size") { screen.transcriptFontSize == 150 }
        // Cancel must put the zoom back to the saved 150, not keep the 80 preview.
        choose(80).cancel()
        AppRun.idle()
        assertEquals(150, zoom())

        activity.findViewById<View>(R.id.ivBookMarkCreate).performClick()
        // The bookmark button only tells that it is not implemented yet.
        assertEquals("Not implemented yet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lessonsAudioDownloadsWithItsTranscriptsAndIsListedUnderDownloads() {
        val activity = AppRun.start()
        tab(activity, R.id.categories)
        waitFor("categories") { count(activity, R.id.categoriesRv) > 0 }
        // Row 1 of the categories list leads to the lesson list that holds lesson 201.
        clickRow(activity, R.id.categoriesRv, 1)
        waitFor("audio lessons") { count(activity, R.id.lessonsRv) > 0 }
        val lessons = (AppRun.list(activity, R.id.lessonsRv).adapter as LessonSingleChoiceAdapter).items!!
        // Lesson 201's row is found by its id and tapped on its image, as a user would open it.
        clickRow(activity, R.id.lessonsRv, lessons.indexOfFirst { it.lessonId == 201 }, R.id.lessonImage)
        waitFor("the download button") { visible(activity, R.id.downloadStateReadyToDownload) }
        val states = mutableListOf<DownloadFileState>()
        val progress = mutableListOf<Int>()
        // Observed from before the tap, so every download state and progress value is recorded.
        transcriptScreen(activity).viewModel.fileDownloadState.observeForever { states += it }
        transcriptScreen(activity).viewModel.fileDownloadProgress.observeForever { progress += it }

        tap(activity, R.id.downloadStateReadyToDownload)
        waitFor("the download done") { visible(activity, R.id.downloadStateDone) }
        // Progress states come first and the last state is the completion event.
        assertTrue(states.any { it is DownloadProgress } && states.last() == DownloadCompleteEvent)
        assertTrue(progress.isNotEmpty() && progress.all { it in 0..100 })
        // The stored downloaded lessons must be exactly lesson 201.
        assertEquals(listOf(201), stored { db.getLessonDao().getDownloadedLessons() }.map { it.id })
        // Audio contents always carry a downloaded path; text contents without one are left out.
        val files = stored { db.getContentDao().getAudioContentsByLessonId(201) }.map { it.downloadedFileUrl } +
            stored { db.getContentDao().getTextContentsByLessonId(201) }.mapNotNull { it.downloadedFileUrl }
        // Six stored files in all, audio and text together.
        assertEquals(6, files.size)
        // Each stored path is a file URI whose file must be non-empty.
        files.forEach { assertTrue("$it is stored", File(Uri.parse(it).path!!).length() > 0) }

        tab(activity, R.id.my_choices)
        activity.findViewById<TabLayout>(R.id.myChoicesTabs).let { it.selectTab(it.getTabAt(1)) }
        // Index 1 of the my-choices tabs is Downloads, which then lists exactly one lesson.
        waitFor("the lesson under Downloads") { count(activity, R.id.downloadedLessonsRv) == 1 }
    }

    /**
     * Too little space is told first. Then a request to a socket that never answers holds the downloader's only thread,
     * as a slow network would, so the lesson's files stay queued while the download is cancelled and another is asked for.
     */
    @Test
    fun tooLittleSpaceIsToldCancelRemovesTheFilesAndASecondDownloadIsRefused() {
        val activity = openAudio(201, "Part 1")
        waitFor("the download button") { visible(activity, R.id.downloadStateReadyToDownload) }
        // The files folder names no partition, so the space it reports is none.
        val filesDir = app.filesDir.apply { deleteRecursively() }.toPath()
        // The link points to a path in the cache that is never created.
        Files.createSymbolicLink(filesDir, File(app.cacheDir, "no-partition").toPath())
        tap(activity, R.id.downloadStateReadyToDownload)
        val tooLittleSpace = activity.getString(R.string.not_enough_memory_for_download_dialog_text)
        waitFor("the not-enough-space dialog") { ShadowDialog.getLatestDialog().let { it.isShowing && tooLittleSpace in texts(it.window!!.decorView) } }
        // After the space dialog the download button is still the ready one, so no download began.
        assertTrue(visible(activity, R.id.downloadStateReadyToDownload))
        // Deleting removes only the link, leaving the files directory absent rather than dangling.
        Files.delete(filesDir)

        // use closes the hold at the end of the block, freeing the downloader's thread.
        AppRun.holdDownloader(app).use {
            tap(activity, R.id.downloadStateReadyToDownload)
            // Three entries appear in lesson 201's folder while its files wait in the queue.
            waitFor("the download's progress and its queued files") { visible(activity, R.id.downloadProgress) && lessonFolder(201).list()!!.size == 3 }
            // Tapping the progress cancels: the folder is emptied and no lesson is stored as
            // downloaded.
            tap(activity, R.id.downloadProgress)
            waitFor("the download button back") { visible(activity, R.id.downloadStateReadyToDownload) && !visible(activity, R.id.downloadProgress) }
            assertEquals(0, lessonFolder(201).list()!!.size)
            assertTrue(stored { db.getLessonDao().getDownloadedLessons() }.isEmpty())

            tap(activity, R.id.downloadStateReadyToDownload)
            waitFor("the download's progress again") { visible(activity, R.id.downloadProgress) && lessonFolder(201).list()!!.size == 3 }
            // Lesson 203 is opened on top while lesson 201's download is still queued.
            openAlso(activity, 203)
            tap(activity, R.id.downloadStateReadyToDownload)
            val message = activity.getString(R.string.another_download_in_progress_error)
            // The second download is refused with the another-download-in-progress message
            // anywhere in the window.
            waitFor("the other download's message") { message in texts(activity.window.decorView) }

            // Popping returns to lesson 201's screen, which must still show its download in
            // progress.
            host(activity).navController.popBackStack()
            waitFor("lesson 201's download going on") { visible(activity, R.id.downloadProgress) }
            tap(activity, R.id.downloadProgress)
            // Cancelling from there removes the queued files once more.
            waitFor("the files removed") { lessonFolder(201).list()!!.isEmpty() }
        }
    }
}
