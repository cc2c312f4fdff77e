package com.torrenix.app.flow.textcontent

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.content.mapping.LessonDomain
import app.di.component.data.DatabaseProvider
import app.di.lessons.LessonSingleChoiceAdapter
import app.di.textcontent.LessonNavigator
import app.inject.internal.InstanceFactory
import com.google.android.material.tabs.TabLayout
import com.torrenix.R
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.clickRow
import com.torrenix.app.AppRun.count
import com.torrenix.app.AppRun.waitFor
import com.torrenix.app.base.widget.ReadPositionScrollView
import com.torrenix.app.flow.textcontent.content.TextContentFragment
import com.torrenix.data.db.VoviDataBase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The text reader, from the Audio teachings category's lesson list, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h820dp")
class TextContentTest {

    private val db by lazy { DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication())).get() as VoviDataBase }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    private fun title(activity: FragmentActivity) = activity.findViewById<TextView>(R.id.textContentTitle).text.toString()

    private fun pages(pager: ViewPager2) = FragmentManager.findFragment<TextContentFragment>(pager)

    /** Opens the lesson's texts from the category's lesson list; gives their pager once a page is shown. */
    private fun openTexts(activity: FragmentActivity, lessonId: Int): ViewPager2 {
        var row = -1
        waitFor("lesson $lessonId listed") {
            row = (AppRun.list(activity, R.id.lessonsRv).adapter as LessonSingleChoiceAdapter).items!!.indexOfFirst { it.lessonId == lessonId }
            row >= 0
        }
        clickRow(activity, R.id.lessonsRv, row, R.id.textBtn)
        lateinit var pager: ViewPager2
        waitFor("lesson $lessonId's pages") {
            pager = activity.findViewById(R.id.vpTranscript)
            shownPage(pager) != null && pages(pager).transcripts!!.all { it.lessonId == lessonId }
        }
        return pager
    }

    /** A reader opened again takes the saved size, 150: the dialog starts from it and the page shows it. */
    private fun assertSavedSize(pager: ViewPager2) {
        val reader = pages(pager).parentFragment as TextContentContainerFragment
        waitFor("the saved size") { TextContentContainerFragment.getTextSize(reader) == 150 }
        AppRun.idle()
        assertEquals(150, shownPage(pager)!!.settings.textZoom)
    }

    /** The web view of the page shown, once it is laid out. */
    private fun shownPage(pager: ViewPager2): WebView? = (pager.getChildAt(0) as RecyclerView)
        .findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById(R.id.wvHtmTranscript)

    /** All the lessons of the Audio teachings category, listed. */
    private fun audioTeachings(): FragmentActivity {
        val activity = AppRun.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppRun.tab(activity, R.id.categories)
        waitFor("categories") { count(activity, R.id.categoriesRv) >= 2 }
        clickRow(activity, R.id.categoriesRv, 1)
        val qualityTabs = activity.findViewById<TabLayout>(R.id.filtersQualityTab)
        qualityTabs.selectTab(qualityTabs.getTabAt(0))
        waitFor("all lessons") { count(activity, R.id.lessonsRv) == 4 }
        return activity
    }

    /**
     * Lesson 203 has PDF pages in English and French and HTML pages in Vietnamese, English and French; lesson 202 before it
     * has English only. The pages open on the first HTML page; the language read last is the one shown first next time.
     * Opened again, online or offline, the reader shows the saved size, and a page scrolls back to its stored read
     * position once it has its height; the bottom bar is hidden while it shows.
     */
    @Test
    fun pagesOpenInTheLanguageReadLastAtTheSavedSizeAndPositionAndPdfPagesGetTheirFile() {
        val activity = audioTeachings()
        val pager = openTexts(activity, 203)
        assertEquals(5, pager.adapter?.itemCount)
        val bar = activity.findViewById<View>(R.id.bottomNav)
        assertEquals(View.GONE, bar.visibility)
        assertEquals(2, pager.currentItem)
        assertEquals(AppRun.server().baseUrl.replace("/api/", "/media/text/talk-vi.html"), shadowOf(shownPage(pager)).lastLoadedUrl)
        assertEquals(125, shownPage(pager)!!.settings.textZoom)

        pager.currentItem = 4
        activity.findViewById<View>(R.id.textContentPrevious).performClick()
        val pages = pages(pager)
        waitFor("previous lesson") { title(activity) == "Evening retreat recordings" && pages.transcripts!!.all { it.lessonId == 202 } }
        activity.findViewById<View>(R.id.textContentNext).performClick()
        waitFor("next lesson") { title(activity) == "A talk with transcripts" && pages.transcripts!!.all { it.lessonId == 203 } }
        assertEquals(4, pager.currentItem)

        activity.findViewById<View>(R.id.textContentResize).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        find(dialog.window!!.decorView, SeekBar::class.java)!!.progress = 150
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("size shown") { shownPage(pager)?.settings?.textZoom == 150 }
        waitFor("size saved") { db.getContentSettingDao().loadSetting().subscribeOn(Schedulers.io()).blockingGet().htmlFontSize == 150 }

        // The web view has no height here, so its scroll view can't scroll: it is told of a scroll as Android tells it.
        val read = pages.transcripts!![pager.currentItem]
        ReadPositionScrollView::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(shownPage(pager)!!.parent, 0, 300, 0, 0)
        waitFor("position saved") { db.getContentDao().getTextContent(read.id, 203).subscribeOn(Schedulers.io()).blockingGet()!!.textHtmlPosition == 300 }

        // The viewer reads local files: the PDF page fetches its file into the content cache and hands it to the
        // viewer, whose native renderer can't run here.
        pager.currentItem = 0
        waitFor("PDF fetched") { File(activity.cacheDir, "VovyContentCache/talk-en.pdf").length() > 0 }

        // Opened again from the list, another lesson and the same one show the saved size; the page gets its position back.
        activity.findViewById<View>(R.id.textContentBack).performClick()
        waitFor("bar shown") { bar.visibility == View.VISIBLE }
        assertSavedSize(openTexts(activity, 202))
        assertEquals(View.GONE, bar.visibility)
        activity.findViewById<View>(R.id.textContentBack).performClick()
        val again = openTexts(activity, 203)
        assertSavedSize(again)
        assertEquals(300, pages(again).transcripts!!.first { it.id == read.id }.textHtmlReadPosition)
        // The page has no height until it has loaded: it scrolls to its position once it has one, and a later layout
        // keeps where the reader scrolled after that.
        again.currentItem = pages(again).transcripts!!.indexOfFirst { it.id == read.id }
        AppRun.idle()
        val scroll = shownPage(again)!!.apply { bottom = 5000 }.parent as ReadPositionScrollView
        scroll.requestLayout()
        AppRun.idle()
        assertEquals(300, scroll.scrollY)
        scroll.scrollTo(0, 100)
        scroll.requestLayout()
        AppRun.idle()
        assertEquals(100, scroll.scrollY)

        // Downloaded from the reader, the texts open from My choices' Downloads on their files, with the server stopped.
        activity.findViewById<View>(R.id.downloadStateReadyToDownload).performClick()
        waitFor("downloaded", 30) { activity.findViewById<View>(R.id.downloadStateDone).isShown }
        AppRun.tab(activity, R.id.my_choices)
        activity.findViewById<TabLayout>(R.id.myChoicesTabs).run { selectTab(getTabAt(1)) }
        waitFor("the lesson listed") { count(activity, R.id.downloadedLessonsRv) == 1 }
        AppRun.offline {
            clickRow(activity, R.id.downloadedLessonsRv, 0, R.id.lessonImage)
            lateinit var offline: ViewPager2
            waitFor("a page read from its file") {
                offline = activity.findViewById(R.id.vpTranscript)
                offline !== again && shadowOf(shownPage(offline)).lastLoadedUrl.startsWith("file:")
            }
            assertSavedSize(offline)
        }
    }

    /** A reader left while its texts download gives the download up, so the next lesson's texts can download. */
    @Test
    fun aDownloadLeftWithItsReaderDoesNotHoldBackTheNext() {
        val activity = audioTeachings()
        AppRun.holdDownloader(activity.application).use {
            openTexts(activity, 203)
            activity.findViewById<View>(R.id.downloadStateReadyToDownload).performClick()
            waitFor("the download's progress") { activity.findViewById<View>(R.id.downloadProgress).isShown }
            activity.findViewById<View>(R.id.textContentBack).performClick()
            openTexts(activity, 202)
            activity.findViewById<View>(R.id.downloadStateReadyToDownload).performClick()
            waitFor("the next download's progress") { activity.findViewById<View>(R.id.downloadProgress).isShown }
        }
    }

    /** Stepping past either end of its page answers null instead of reading outside the list. */
    @Test
    fun theNavigatorAnswersNullPastTheEndsOfItsPage() {
        val navigator = LessonNavigator(1, 1).apply { lessons = listOf(LessonDomain(lessonId = 1)); index = 0 }
        assertNull(navigator.nextLesson())
        navigator.index = 0
        assertNull(navigator.previousLesson())
    }
}
