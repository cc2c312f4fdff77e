/*
 * Shows a featured screen: a main video preview, three lesson lists (recommended, newest, most
 * viewed) and a link to continue a track, all fed by streams on FeaturedViewModel. onViewCreated
 * builds one adapter per list, each showing a shimmer until its data arrives, then calls
 * fetchSeriesHash and update. observeViewModelState binds each stream to its views and routes
 * single-lesson updates to the adapter picked by SortOrder. Window insets push the toolbar below
 * the status bar, and that listener is removed in onDestroyView.
 */
package com.torrenix.app.flow.featured

import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torrenix.R
import com.torrenix.app.base.BaseSaveStateFragment
import com.torrenix.app.base.util.applyTopInset
import com.torrenix.app.base.util.dialog.ReaderDialogs as MessageDialog
import app.flow.featured.EmptyAction
import app.flow.featured.FeaturedClickListener
import app.flow.featured.SortOrder
import h.a.b.image.GlideLoadDelegate
import unnamed.FeaturedLessonAction
import unnamed.FeaturedLessonSelectHandler
import unnamed.LessonViewFactory
import kotlinx.android.synthetic.main.fragment_featured.*

class FeaturedFragment : BaseSaveStateFragment<FeaturedViewModel>(), View.OnApplyWindowInsetsListener {

    // Scoped to this fragment and built by viewModelFactory on first access, so it survives
    // configuration changes.
    override val viewModel: FeaturedViewModel by viewModels { viewModelFactory }

    private val imageLoadDelegate by lazy { GlideLoadDelegate() }
    val featuredContentNavigator by lazy {
        FeaturedContentNavigator()
    }

    /** The navigator the card actions (unnamed.FeaturedLessonAction) open the lesson screens with. */
    val screenName get() = navigationHelper

    // Assigned only in onViewCreated; reading one before then throws
    // UninitializedPropertyAccessException.
    private lateinit var mostViewedAdapter: FeaturedAdapter
    private lateinit var newestAdapter: FeaturedAdapter
    private lateinit var recommendedAdapter: FeaturedAdapter

    override fun rootViewLayoutRes(): Int = R.layout.fragment_featured

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(R.string.cd_featured)
        // The same item listeners are shared by all three lists
        val playListener = FeaturedLessonAction(3, this)
        val openContentListener = FeaturedLessonAction(1, this)
        val podcastListener = FeaturedLessonAction(2, this)
        val downloadListener = FeaturedLessonAction(0, this)
        // The three adapters are set up the same way and differ only in the number passed to
        // FeaturedLessonSelectHandler: 2 here, 1 for newest and 0 for most viewed.
        recommendedAdapter = FeaturedAdapter(
            LessonViewFactory(
                0,
                playListener,
                openContentListener,
                podcastListener,
                downloadListener,
                FeaturedLessonSelectHandler(2, this)
            ),
            R.layout.view_featured_item
        ).apply {
            // Change animations are turned off so an in-place updateLesson redraws the row without
            // a crossfade flash. The cast assumes the RecyclerView still has a SimpleItemAnimator.
            recommendedRv.setAdapter(this)
            (recommendedRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            recommendedRv.showShimmerAdapter()
        }
        newestAdapter = FeaturedAdapter(
            LessonViewFactory(
                0,
                playListener,
                openContentListener,
                podcastListener,
                downloadListener,
                FeaturedLessonSelectHandler(1, this)
            ),
            R.layout.view_featured_item
        ).apply {
            newestRv.setAdapter(this)
            (newestRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            newestRv.showShimmerAdapter()
        }
        mostViewedAdapter = FeaturedAdapter(
            LessonViewFactory(
                0,
                playListener,
                openContentListener,
                podcastListener,
                downloadListener,
                FeaturedLessonSelectHandler(0, this)
            ),
            R.layout.view_featured_item
        ).apply {
            mostViewedRv.setAdapter(this)
            (mostViewedRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            mostViewedRv.showShimmerAdapter()
        }

        // Both calls run each time the view is created, so the lists reload when the fragment
        // comes back from the back stack.
        viewModel.fetchSeriesHash()
        viewModel.update()
    }

    override fun observeViewModelState() {
        // The dialog opens only when data is exactly true; null or false do nothing.
        viewModel.showFirstTimeDialog.observe { result ->
            if (result.data == true) {
                showFirstTimeDialog()
            }
        }

        viewModel.mainVideo.observe { data ->
            imageLoadDelegate.loadImageCropped(
                videoPreviewView,
                data.thumbnail.url
            )
            videoTitle.text = data.title
            videoDateLocation.text = data.dateLocation
            // The placeholder is hidden only once the first video arrives, and the click listener
            // is replaced on each new value.
            videoPreviewPlaceholder.visibility = View.GONE
            videoPreviewView.setOnClickListener(FeaturedClickListener(this, data))
        }

        viewModel.recommendedLessons.observe { data ->
            titleRecommended.showPlaceholder(false)

            // Items are set before the shimmer is hidden, so the list switches straight from
            // shimmer to content.
            recommendedAdapter.setItems(data)
            recommendedRv.hideShimmerAdapter()
        }

        viewModel.newestLessons.observe { data ->
            titleNew.showPlaceholder(false)

            newestAdapter.setItems(data)
            newestRv.hideShimmerAdapter()
        }

        viewModel.mostViewedLessons.observe { data ->
            titleMostViewed.showPlaceholder(false)

            mostViewedAdapter.setItems(data)
            mostViewedRv.hideShimmerAdapter()
        }

        viewModel.continueNewest.observe { data ->
            val continueFeatured = data.data?.takeUnless { it.hasNoId() } ?: return@observe
            currentAudioTrackTv.apply {
                visibility = View.VISIBLE
                text = continueFeatured.lessonTitle
                setOnClickListener(
                    AudioTrackClickListener(
                        continueFeatured,
                        this@FeaturedFragment
                    )
                )
            }
        }

        viewModel.lessonItemUpdate.observe {
            // first is the lesson and second names its list; each SortOrder value updates only its
            // own adapter.
            when (it.second) {
                SortOrder.RECOMMENDED -> {
                    recommendedAdapter.updateLesson(it.first)
                }
                SortOrder.NEWEST -> {
                    newestAdapter.updateLesson(it.first)
                }
                SortOrder.MOST_VIEWED -> {
                    mostViewedAdapter.updateLesson(it.first)
                }
            }
        }
    }

    // A retry re-runs update only; fetchSeriesHash is not called again.
    override fun onNoInternetRefresh() {
        viewModel.update()
    }

    protected fun setupToolbar(@StringRes title: Int) {
        toolbarContainer.setOnApplyWindowInsetsListener(this)

        toolbarTitle.text = getString(title)
    }

    override fun onApplyWindowInsets(v: View?, insets: WindowInsets): WindowInsets {
        // The insets are returned unconsumed, so child views still receive them.
        toolbarContainer.applyTopInset(insets.systemWindowInsetTop)
        return insets
    }

    override fun onDestroyView() {
        // Clearing the listener stops the toolbar from calling back into this fragment after its
        // view is gone.
        toolbarContainer.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    private fun showFirstTimeDialog() {
        // A detached fragment shows nothing and skips dismissFirstTimeDialog, so the flag stays
        // set for the next emission.
        val context = context ?: return

        MessageDialog.show(
            context,
            R.string.first_time_message_title,
            R.string.first_time_message_text,
            button = getString(R.string.ok) to EmptyAction
        )
        // Called right after the dialog is shown, not when OK is tapped, so leaving the dialog any
        // other way still counts it as seen.
        viewModel.dismissFirstTimeDialog()
    }

    companion object {
        /** The card actions read the fragment's navigator through this. */
        @JvmStatic
        fun getFeaturedContentNavigator(fragment: FeaturedFragment) = fragment.featuredContentNavigator
    }
}
