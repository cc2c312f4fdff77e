package com.torrenix.app.flow.bookcontent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.di.component.data.DatabaseProvider
import app.di.lessons.LessonSingleChoiceAdapter
import app.inject.internal.InstanceFactory
import com.folioreader.model.locators.ReadLocator
import com.google.android.material.tabs.TabLayout
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.clickRow
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.tab
import com.torrenix.app.AppRun.waitFor
import com.torrenix.data.db.VoviDataBase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The EPUB book screen and its reader, from the Books category's lesson list, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h820dp")
class BookContentTest {

    private val db by lazy { DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase }

    private fun storedBook(lessonId: Int) =
        Single.fromCallable { db.getContentDao().getBookContentByLessonId(lessonId).blockingGet()!! }.subscribeOn(Schedulers.io()).blockingGet()

    /** The lesson's own row, whose book flag the downloads list reads. */
    private fun storedLesson(lessonId: Int) =
        Single.fromCallable { db.getLessonDao().getLessonById(lessonId).blockingGet() }.subscribeOn(Schedulers.io()).blockingGet()

    private fun shown(activity: FragmentActivity): Fragment? {
        var fragments = activity.supportFragmentManager.fragments
        var last: Fragment? = null
        while (true) {
            last = fragments.lastOrNull { it.isVisible } ?: return last
            fragments = last.childFragmentManager.fragments
        }
    }

    /** Opens the Books category and clicks the text button of the lesson's row, which opens its book. */
    private fun openLesson(activity: FragmentActivity, lessonId: Int) {
        tab(activity, R.id.categories)
        waitFor("categories") { count(activity, R.id.categoriesRv) >= 3 }
        clickRow(activity, R.id.categoriesRv, 2)
        waitFor("book lessons") { count(activity, R.id.lessonsRv) >= 4 }
        val lessons = (AppRun.list(activity, R.id.lessonsRv).adapter as LessonSingleChoiceAdapter).items!!
        clickRow(activity, R.id.lessonsRv, lessons.indexOfFirst { it.lessonId == lessonId }, R.id.textBtn)
        waitFor("book screen") { shown(activity) is BookContentFragment }
    }

    /** The activities a test starts. The reader's download bus lives as long as the process: they are destroyed after the test, so that no screen of it still answers the next test's downloads. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    @After
    fun destroyStarted() = started.asReversed().forEach { it.pause().stop().destroy() }

    private fun start(): FragmentActivity = AppRun.launch().also { started += it }.get().also {
        shadowOf(it.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The reader the book screen starts once the book is in the cache, created as Android creates it. */
    private fun reader(activity: FragmentActivity): EpubBookActivity {
        val app = shadowOf(activity.application)
        waitFor("reader started", 30) { app.peekNextStartedActivity() != null }
        val intent: Intent = app.nextStartedActivity
        assertEquals(EpubBookActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(EpubBookActivity::class.java, intent).setup().also { started += it }.get()
    }

    /**
     * One run of the job, since the downloader and the reader's download bus live as long as the process: the book is
     * downloaded to the cache and opened in the reader, whose menu keeps it on the device with its progress and shares it;
     * the position is saved on leaving the reader, and the book opens there the next time.
     */
    @Test
    fun bookOpensInReaderWhoseMenuKeepsAndSharesItAndReopensAtTheSavedPosition() {
        val activity = start()
        openLesson(activity, 301)
        val reader = reader(activity)
        val pager = reader.findViewById<ViewPager>(R.id.folioPageViewPager)
        assertEquals(2, pager.adapter!!.count)

        reader.findViewById<View>(R.id.downloadStateReadyToDownload).performClick()
        waitFor("download done", 30) { reader.findViewById<View>(R.id.downloadStateDone).visibility == View.VISIBLE }
        assertEquals(100, reader.findViewById<ProgressBar>(R.id.downloadProgress).progress)
        waitFor("stored on the device") { storedBook(301).bookContentDetails?.downloadedFileUrl != null }
        waitFor("lesson marked downloaded") { storedLesson(301).bookContent?.isDownloaded == true }
        reader.findViewById<View>(R.id.ivShareBook).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(reader).nextStartedActivity.action)

        pager.currentItem = 1
        reader.finish()
        AppRun.idle()
        waitFor("position saved") { storedBook(301).bookContentDetails?.bookReadPosition?.contains("chapter2") == true }
        val again = start()
        openLesson(again, 301)
        val app = shadowOf(again.application)
        waitFor("reader started again", 30) { app.peekNextStartedActivity() != null }
        val locator = app.nextStartedActivity.getParcelableExtra<ReadLocator>("com.folioreader.extra.READ_LOCATOR")
        assertTrue(locator!!.href.contains("chapter2"))

        // My choices, Downloads: the book's row opens the reader on the file kept on the device.
        tab(again, R.id.my_choices)
        again.findViewById<TabLayout>(R.id.myChoicesTabs).run { selectTab(getTabAt(1)) }
        waitFor("the book listed") { count(again, R.id.downloadedLessonsRv) == 1 }
        AppRun.offline {
            clickRow(again, R.id.downloadedLessonsRv, 0, R.id.lessonImage)
            waitFor("reader opened offline", 30) { app.peekNextStartedActivity() != null }
        }
        assertEquals(storedBook(301).bookContentDetails!!.downloadedFileUrl, app.nextStartedActivity.getStringExtra("com.folioreader.epub_asset_path"))
    }

    /** The texts the window shows (a snackbar puts its own into the decor view). */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The server names lesson 302's book file a PDF: the book screen refuses it with its message and starts no reader. */
    @Test
    fun pdfBookIsRefusedWithItsMessage() {
        val activity = start()
        openLesson(activity, 302)
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.book_init_error) }
        assertNull(shadowOf(activity.application).peekNextStartedActivity())
    }

    /** A second download asked from the reader's menu while the first runs is refused with its message; the first one ends. */
    @Test
    fun readerRefusesASecondDownloadWhileOneRuns() {
        val activity = start()
        openLesson(activity, 301)
        val reader = reader(activity)
        val download = reader.findViewById<View>(R.id.downloadStateReadyToDownload)
        download.performClick()
        download.performClick()
        waitFor("another download message") {
            // Snackbars queue process-wide: time runs so that one an earlier test showed gives way.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            reader.getString(R.string.another_download_in_progress_error) in texts(reader.window.decorView)
        }
        waitFor("first download stored", 30) { storedBook(301).bookContentDetails?.downloadedFileUrl != null }
    }

    /**
     * With the cached copy gone (the text pages clear the content cache), the reader's download fetches the book. A request
     * to a socket that never answers holds the downloader's only thread, as a slow network would, while it is cancelled.
     */
    @Test
    fun readerCancelsARunningDownloadAndKeepsNothing() {
        val activity = start()
        openLesson(activity, 301)
        val reader = reader(activity)
        File(activity.cacheDir, "VovyContentCache").deleteRecursively()
        AppRun.holdDownloader(activity.application).use {
            reader.findViewById<View>(R.id.downloadStateReadyToDownload).performClick()
            val progress = reader.findViewById<View>(R.id.downloadProgress)
            waitFor("the download's progress") { progress.visibility == View.VISIBLE }
            progress.performClick()
            waitFor("the download button back") { reader.findViewById<View>(R.id.downloadStateReadyToDownload).visibility == View.VISIBLE && progress.visibility != View.VISIBLE }
        }
        assertNull(storedBook(301).bookContentDetails?.downloadedFileUrl)
        assertFalse(storedLesson(301).bookContent?.isDownloaded == true)
    }

    /** With no free space (the files folder names no partition) the reader's download tells so in its dialog and keeps nothing. */
    @Test
    fun readerDownloadWithNoFreeSpaceIsToldAndKeepsNothing() {
        val activity = start()
        openLesson(activity, 301)
        val reader = reader(activity)
        val filesDir = activity.filesDir.apply { deleteRecursively() }.toPath()
        Files.createSymbolicLink(filesDir, File(activity.cacheDir, "no-partition").toPath())
        try {
            reader.findViewById<View>(R.id.downloadStateReadyToDownload).performClick()
            val tooLittleSpace = reader.getString(R.string.not_enough_memory_for_download_dialog_text)
            waitFor("the not-enough-space dialog", 30) { ShadowDialog.getLatestDialog()?.let { it.isShowing && tooLittleSpace in texts(it.window!!.decorView) } == true }
        } finally {
            Files.delete(filesDir)
        }
        assertNull(storedBook(301).bookContentDetails?.downloadedFileUrl)
        assertFalse(storedLesson(301).bookContent?.isDownloaded == true)
    }
}
