// Stand-in for FolioReader's FolioActivity (com.folioreader 0.5.x, not served by the registry): shows
// the EPUB named by the intent extra com.folioreader.epub_asset_path, one chapter a page in a
// WebView, turned sideways. It opens at the intent's ReadLocator, tells FolioReader's
// readLocatorListener the position when the chapter changes and when it goes to the background, and
// its onClosedListener when it finishes. Its views are made in code: a ConstraintLayout with the
// app's id "main" holding the chapter pager with the id "folioPageViewPager".
package com.folioreader.ui.activity

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.folioreader.Config
import com.folioreader.FolioReader
import com.folioreader.model.locators.ReadLocator
import com.folioreader.ui.view.DirectionalViewpager
import com.folioreader.util.AppUtil

open class FolioActivity : AppCompatActivity(), View.OnSystemUiVisibilityChangeListener {

    enum class EpubSourceType { ASSETS, SD_CARD }

    private var book: EpubBook? = null
    private lateinit var pager: DirectionalViewpager
    private val pages = SparseArray<WebView>()
    /** The chapter that opens at [restoredProgression], until it has loaded. */
    private var restoredChapter = -1
    private var restoredProgression = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val passed = intent.getSerializableExtra(Config.INTENT_CONFIG) as? Config
        val config = if (passed != null && intent.getBooleanExtra(EXTRA_OVERRIDE_CONFIG, false)) {
            passed.also { AppUtil.saveConfig(this, it) }
        } else {
            AppUtil.getSavedConfig(this) ?: passed ?: Config()
        }
        val root = ConstraintLayout(this)
        root.id = appId("main")
        pager = DirectionalViewpager(this)
        pager.id = appId("folioPageViewPager")
        root.addView(pager, ConstraintLayout.LayoutParams(0, 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        // Only the chapter pager is shown, while FolioReader's activity also has a toolbar with
        // contents, search and reader settings.
        setContentView(root)
        // Only themeColor is taken from the Config here: direction and allowedDirection leave the
        // pager turning sideways, whereas FolioReader's pager follows the Config's direction.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(config.themeColor))
        window.decorView.setOnSystemUiVisibilityChangeListener(this)

        val path = intent.getStringExtra(INTENT_EPUB_SOURCE_PATH)
        val sourceType = intent.getSerializableExtra(INTENT_EPUB_SOURCE_TYPE) as? EpubSourceType ?: EpubSourceType.SD_CARD
        val book = try {
            EpubBook.open(this, checkNotNull(path) { "No book given" }, sourceType)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Cannot open the book $path", e)
            finish()
            return
        }
        this.book = book
        title = book.title
        pager.adapter = ChapterAdapter(book)
        val locator = intent.getParcelableExtra<ReadLocator>(EXTRA_READ_LOCATOR)
        if (savedInstanceState == null && locator != null && locator.bookId == book.id) {
            val index = book.chapterIndex(locator.href)
            if (index >= 0) {
                restoredChapter = index
                restoredProgression = locator.progression
                pager.currentItem = index
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = saveReadLocator()
        })
    }

    override fun onPause() {
        saveReadLocator()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) FolioReader.get().onClosedListener?.onFolioReaderClosed()
    }

    /** Shows the reader's bar while the system bars show, and hides it with them. */
    override fun onSystemUiVisibilityChange(visibility: Int) {
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) supportActionBar?.show() else supportActionBar?.hide()
    }

    /** The chapter shown and how far down it is read. */
    private fun saveReadLocator() {
        val book = book ?: return
        val index = pager.currentItem
        val progression = if (index == restoredChapter) restoredProgression else pages[index]?.let { page ->
            val scrollable = page.contentHeight * resources.displayMetrics.density - page.height
            if (scrollable > 0) (page.scrollY / scrollable).toDouble().coerceIn(0.0, 1.0) else 0.0
        } ?: 0.0
        val locator = ReadLocator(book.id, book.chapters[index].href, progression, System.currentTimeMillis())
        FolioReader.get().readLocatorListener?.saveReadLocator(locator)
    }

    /** The id named [name] among the app's resources, as the library's own layout would have it. */
    private fun appId(name: String): Int =
        resources.getIdentifier(name, "id", packageName).takeIf { it != 0 } ?: View.generateViewId()

    private inner class ChapterAdapter(private val book: EpubBook) : PagerAdapter() {

        override fun getCount() = book.chapters.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = WebView(this@FolioActivity)
            page.settings.allowFileAccess = true
            page.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    if (position != restoredChapter) return
                    restoredChapter = -1
                    view.post {
                        val scrollable = view.contentHeight * resources.displayMetrics.density - view.height
                        view.scrollTo(0, (restoredProgression * scrollable).toInt().coerceAtLeast(0))
                    }
                }
            }
            page.loadUrl(Uri.fromFile(book.chapters[position].file).toString())
            container.addView(page)
            pages.put(position, page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
            pages.remove(position)
            (item as WebView).destroy()
        }
    }

    companion object {
        const val LOG_TAG = "FolioActivity"
        const val INTENT_EPUB_SOURCE_PATH = "com.folioreader.epub_asset_path"
        const val INTENT_EPUB_SOURCE_TYPE = "epub_source_type"
        const val EXTRA_OVERRIDE_CONFIG = "com.folioreader.extra.OVERRIDE_CONFIG"
        const val EXTRA_READ_LOCATOR = "com.folioreader.extra.READ_LOCATOR"
    }
}
