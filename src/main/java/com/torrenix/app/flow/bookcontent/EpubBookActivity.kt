/*
 * Adds a bottom menu under the FolioActivity page pager, wires download, share and error listeners
 * to a shared download dispatcher, and keeps the pager and menu clear of the system bars. onCreate
 * builds the layout and subscribes to the dispatcher. onApplyWindowInsets records the latest
 * insets and navigation bar size, and onSystemUiVisibilityChange reuses them when the bars show or
 * hide. onDestroy clears the view references, revokes file URI permission and disposes the
 * subscriptions.
 */
package com.torrenix.app.flow.bookcontent

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.folioreader.ui.activity.FolioActivity
import com.folioreader.ui.view.DirectionalViewpager
import com.torrenix.R
import app.di.module.track.ShareDelegateImpl
import com.torrenix.app.flow.downloads.DownloadProgressView
import app.di.book.DownloadProgressUpdater
import app.di.book.DownloadStateUpdater
import com.torrenix.domain.usecase.downloads.DownloadBookDispatcherImpl
import io.reactivex.disposables.CompositeDisposable
import unnamed.EpubBookCallback
import unnamed.EpubDownloadErrorHandler

class EpubBookActivity : FolioActivity(), View.OnApplyWindowInsetsListener {

    private var folioPageViewPager: DirectionalViewpager? = null
    private var bottomMenu: View? = null
    /**
     * Set only in onApplyWindowInsets: the bottom inset in portrait, the right inset otherwise. It
     * stays 0 until the first insets arrive.
     */
    private var navigationBarHeight = 0
    /**
     * Stays null until the first insets are dispatched, so the landscape branch below falls back
     * to 0 for each side.
     */
    private var currentWindowInsets: WindowInsets? = null
    val shareDelegate: ShareDelegateImpl by lazy { ShareDelegateImpl() }
    val fileDownloadDispatcher: DownloadBookDispatcherImpl by lazy { DownloadBookDispatcherImpl }
    /**
     * Holds the four dispatcher subscriptions made in onCreate, which are all disposed together in
     * onDestroy.
     */
    private val fileDownloadDisposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Null when the launching intent has no extras or no value under this key.
     */
    val bookLocalPath: String? by lazy {
        intent.extras?.getString("com.folioreader.epub_asset_path")
    }
    /**
     * Used as the top offset in most of the margin branches below.
     */
    private val bottomMenuHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.base_56dp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the view with this id is not a ConstraintLayout.
        val root = findViewById<View>(R.id.main) as ConstraintLayout
        folioPageViewPager = findViewById(R.id.folioPageViewPager)
        // Inflated with no parent, so its layout params are set by hand before it is added to
        // root.
        bottomMenu = View.inflate(this, R.layout.view_bottom_book_menu, null)
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintSet.MATCH_CONSTRAINT,
                ConstraintSet.WRAP_CONTENT)
        // ConstraintSet links views by id, so the menu needs a unique id before the set is cloned.
        bottomMenu?.id = View.generateViewId()
        bottomMenu?.layoutParams = layoutParams
        root.addView(bottomMenu)
        // Cloning after addView puts the new child in the set. A set cloned earlier would leave
        // the menu unconstrained.
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        // The menu's top is tied to the pager's bottom, and its start and end to root. With a
        // MATCH_CONSTRAINT width it spans the full width of root.
        bottomMenu?.let { menu ->
            folioPageViewPager?.let { viewPager ->
                constraintSet.connect(menu.id, ConstraintSet.TOP, viewPager.id, ConstraintSet.BOTTOM)
            }
            constraintSet.connect(menu.id, ConstraintSet.START, root.id, ConstraintSet.START)
            constraintSet.connect(menu.id, ConstraintSet.END, root.id, ConstraintSet.END)
            constraintSet.applyTo(root)
        }
        // Insets reach onApplyWindowInsets through the menu view, not through root.
        bottomMenu?.setOnApplyWindowInsetsListener(this)
        findViewById<DownloadProgressView>(R.id.ivDownloadTextContent)
                .setOnClickListeners(
                        EpubBookCallback(0, this),
                        EpubBookCallback(1, this)
                )
        findViewById<AppCompatImageView>(R.id.ivShareBook)
                .setOnClickListener(ShareBookClickListener(this))
        fileDownloadDisposables.addAll(
                fileDownloadDispatcher.observeDownloadFileProgress(DownloadProgressUpdater(this)),
                fileDownloadDispatcher.observeDownloadFileState(DownloadStateUpdater(this)),
                fileDownloadDispatcher.observeNotEnoughMemoryError(EpubDownloadErrorHandler(0, this)),
                fileDownloadDispatcher.observeAnotherDownloadInProgressError(EpubDownloadErrorHandler(1, this))
        )
        // Content can draw under the navigation bar, so the insets are applied as margins in the
        // handlers below.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    /**
     * Each call does a fresh findViewById, and nothing is cached.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onDestroy() {
        // The references are cleared before super.onDestroy, so later inset or visibility
        // callbacks find null and skip their margin calls.
        folioPageViewPager = null
        bottomMenu = null
        shareDelegate.revokeFileUriPermission(this)
        fileDownloadDisposables.dispose()
        super.onDestroy()
    }

    override fun onSystemUiVisibilityChange(visibility: Int) {
        // Only an exact match with SYSTEM_UI_FLAG_VISIBLE (0) counts as visible, so any set flag
        // counts as hidden.
        val isVisible = visibility == View.SYSTEM_UI_FLAG_VISIBLE
        when {
            // For example, with bottomMenuHeight 112 and navigationBarHeight 96, the pager's top
            // becomes 208.
            isSystemPortrait && isVisible -> {
                folioPageViewPager?.setMargins(top = bottomMenuHeight + navigationBarHeight)
            }
            isSystemPortrait && !isVisible -> {
                folioPageViewPager?.setMargins(top = bottomMenuHeight)
            }
            // In landscape the side margins come from the last stored insets, not from this
            // callback.
            !isSystemPortrait && isVisible -> {
                bottomMenu?.setMargins(
                        left = currentWindowInsets?.systemWindowInsetRight ?: 0,
                        top = bottomMenuHeight,
                        right = currentWindowInsets?.systemWindowInsetLeft ?: 0
                )
                folioPageViewPager?.setMargins(
                        left = currentWindowInsets?.systemWindowInsetRight ?: 0,
                        top = bottomMenuHeight,
                        right = currentWindowInsets?.systemWindowInsetLeft ?: 0
                )
            }
            else -> {
                folioPageViewPager?.setMargins(top = bottomMenuHeight)
                bottomMenu?.setMargins(top = bottomMenuHeight)
            }
        }
        super.onSystemUiVisibilityChange(visibility)
    }

    override fun onApplyWindowInsets(v: View?, insets: WindowInsets): WindowInsets {
        currentWindowInsets = insets
        // The navigation bar sits at the bottom in portrait and is read from the right inset
        // otherwise.
        navigationBarHeight = when {
            isSystemPortrait -> insets.systemWindowInsetBottom
            else -> insets.systemWindowInsetRight
        }
        if (isSystemPortrait) {
            folioPageViewPager?.setMargins(top = navigationBarHeight + bottomMenuHeight)
            // Called with no arguments, so the menu takes the extension's default margins.
            bottomMenu?.setMargins()
        } else {
            folioPageViewPager?.setMargins(
                    left = insets.systemWindowInsetRight,
                    top = bottomMenuHeight,
                    right = insets.systemWindowInsetLeft
            )
            bottomMenu?.setMargins(left = insets.systemWindowInsetRight, right = insets.systemWindowInsetLeft)
        }
        // Returns the insets with the stable part consumed to the view system.
        return insets.consumeStableInsets()
    }

    /**
     * Read again on each access, so it always reflects the current configuration.
     */
    private val isSystemPortrait: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
