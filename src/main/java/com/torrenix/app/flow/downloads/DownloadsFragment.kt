/*
 * Shows downloaded lessons in a list whose rows can be checked, opened or swiped. LiveData from
 * the view model feeds the adapter with lessons, deletions and favourite changes. Checking a row
 * sends an action back to the view model, and clicking a row opens that lesson through the
 * navigator. Filter state is saved on pause, then reloaded and applied on resume. The observers
 * use the lateinit adapter, which is only assigned in onViewCreated, where the swipe helper is
 * also wired onto the list by hand.
 */
package com.torrenix.app.flow.downloads

import android.os.Bundle
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import app.base.Resource
import app.content.mapping.LessonDomain
import app.flow.downloads.DownloadsNavigator
import app.flow.downloads.DownloadsSingleChoiceAdapter
import app.flow.downloads.DownloadsViewModel
import app.flow.downloads.LessonSwipeCallback
import app.flow.downloads.ViewHolderFactory
import com.torrenix.app.flow.lessons.subscribeOnItemSelection
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension
import com.loopeer.itemtouchhelperextension.SwipeCancelOnScrollListener
import kotlinx.android.synthetic.main.fragment_downloads.*
import unnamed.DownloadsLessonHandler

class DownloadsFragment :
    BaseFragment<DownloadsViewModel>() {

    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: DownloadsSingleChoiceAdapter

    override val viewModel: DownloadsViewModel by viewModels { viewModelFactory }

    override fun rootViewLayoutRes(): Int = R.layout.fragment_downloads

    private val contentNavigator: DownloadsNavigator by lazy { DownloadsNavigator() }

    override fun observeViewModelState() {
        viewModel.lessons.observe { res: Resource<List<LessonDomain>?> ->
            // Preselect the lesson flagged as selected while nothing is checked yet
            if (adapter.checkedLessonId == -1) {
                // Example: lessons with ids 5 (not selected) and 7 (selected) make 7 checked. A
                // null list or no selected lesson leaves -1, so the next emission tries again.
                // Once an id is set, later emissions never replace it.
                adapter.checkedLessonId = res.safe?.firstOrNull { it.isSelected }?.lessonId ?: -1
            }
            // A null payload leaves the current list on screen as it is.
            res.safe?.let { adapter.submitList(it) }
        }

        viewModel.deleteDownloadedLessonResult.observe {
            adapter.deleteDownloadedLessonItem(it)
        }

        viewModel.updatedFavoriteLesson.observe {
            adapter.markItemFavorites(it)
        }
    }

    override fun onPause() {
        // Saving runs before super.onPause, while the fragment is still resumed.
        viewModel.saveFilterState()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadFilterState()
        // Dispatching after loading means the filter applied is the restored one, not the previous
        // value.
        viewModel.dispatchFilterCase()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click handler gets this fragment and a distinct int, and is cast to the
        // (LessonDomain, Int) callback type the factory expects.
        adapter = DownloadsSingleChoiceAdapter(
            viewHolderInit = ViewHolderFactory(
                fragment = this,
                onPriorityItemClick = DownloadsLessonHandler(2, this) as (LessonDomain, Int) -> Unit,
                onTranscriptContentItemClick = DownloadsLessonHandler(1, this) as (LessonDomain, Int) -> Unit,
                onAudioContentItemClick = DownloadsLessonHandler(0, this) as (LessonDomain, Int) -> Unit
            )
        )
        adapter.subscribeOnItemSelection(object : RadioCheck.Selection {

            override fun onItemChecked(item: RadioCheckItem) {
                // Rows must be LessonDomain; any other item type throws IllegalStateException
                // here.
                val lesson = checkNotNull(item as? LessonDomain)
                viewModel.dispatchAction(DownloadsViewModel.Action.DispatchNewState(lesson)) {
                }
            }

            override fun onItemClick(item: RadioCheckItem) {
                val lesson = checkNotNull(item as? LessonDomain)
                contentNavigator.openLesson(lesson)
            }
        })
        downloadedLessonsRv.adapter = adapter
        // A new helper is built on each onViewCreated, and any open swipe is closed before it is
        // attached.
        val touchCallback = ItemTouchHelperExtension(LessonSwipeCallback())
        touchCallback.closeOpened()
        // Attach the swipe helper to the lessons list, detaching it from a previously attached list first
        val recyclerView = downloadedLessonsRv
        val attachedView = touchCallback.mRecyclerView
        // Identity comparison: nothing is re-registered if the helper is already bound to this
        // exact list.
        if (attachedView !== recyclerView) {
            if (attachedView != null) {
                // Detaches the decoration and both listeners from the old list, so it stops
                // receiving this helper's callbacks.
                attachedView.removeItemDecoration(touchCallback)
                touchCallback.mRecyclerView.removeOnItemTouchListener(touchCallback.mOnItemTouchListener)
                touchCallback.mRecyclerView.removeOnChildAttachStateChangeListener(touchCallback)
                for (index in touchCallback.mRecoverAnimations.size - 1 downTo 0) {
                    val recoverAnimation = touchCallback.mRecoverAnimations[0]
                    touchCallback.mCallback.clearView(touchCallback.mRecyclerView, recoverAnimation.mViewHolder)
                }
                // Drops pending recover animations and resets the selected holder and pointer id,
                // so no gesture state carries over to the new list.
                touchCallback.mRecoverAnimations.clear()
                touchCallback.mSelected = null
                touchCallback.mActivePointerId = -1
                val velocityTracker: VelocityTracker? = touchCallback.mVelocityTracker
                if (velocityTracker != null) {
                    velocityTracker.recycle()
                    // Nulled after recycle so the recycled tracker is not used again.
                    touchCallback.mVelocityTracker = null
                }
            }
            touchCallback.mRecyclerView = recyclerView
            if (touchCallback.mRecyclerView != null) {
                val resources = recyclerView.resources
                // Swipe velocity thresholds come from dimension resources, and the slop comes from
                // the system touch configuration for this context.
                touchCallback.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity)
                touchCallback.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
                touchCallback.mSlop = ViewConfiguration.get(touchCallback.mRecyclerView.context).scaledTouchSlop
                touchCallback.mRecyclerView.addItemDecoration(touchCallback)
                touchCallback.mRecyclerView.addOnItemTouchListener(touchCallback.mOnItemTouchListener)
                touchCallback.mRecyclerView.addOnChildAttachStateChangeListener(touchCallback)
                // The gesture detector is created only once per helper and then reused.
                if (touchCallback.mGestureDetector == null) {
                    touchCallback.mGestureDetector = GestureDetectorCompat(touchCallback.mRecyclerView.context, touchCallback.createItemTouchHelperGestureListener())
                }
                // The library's scroll listener is bound to this helper.
                touchCallback.mRecyclerView.addOnScrollListener(SwipeCancelOnScrollListener(touchCallback))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** A row opens its lesson by the content downloaded and its priority. */
    private fun DownloadsNavigator.openLesson(lesson: LessonDomain) = openLessonByType(navigationHelper, lesson)

    companion object {
        // Static accessors let code outside this class, including Java callers, reach the adapter
        // and the private navigator.
        @JvmStatic fun getAdapter(fragment: DownloadsFragment) = fragment.adapter

        @JvmStatic fun getContentNavigator(fragment: DownloadsFragment) = fragment.contentNavigator
    }
}
