/*
 * Shows a two-tab screen whose tabs swap a child fragment, favorites or downloads, into one
 * container, and a now-playing line that opens the player. Tab selection flows from the TabLayout
 * listener or onTabPositionChanged into setFragmentForTab and then into a child fragment replace.
 * The chosen tab position is saved in onPause and read back in onViewCreated, so a recreated view
 * shows the same tab. The view model supplies the current track, receives filter-button clicks and
 * is told when the fragment stops.
 */
package com.torrenix.app.flow.choices

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.torrenix.R
import com.torrenix.app.base.BaseSaveStateFragment
import com.torrenix.app.flow.downloads.DownloadsFragment
import com.torrenix.app.flow.favorites.FavoritesFragment

class ChoicesFragment : BaseSaveStateFragment<ChoicesViewModel>() {
    override val viewModel by viewModels<ChoicesViewModel> { viewModelFactory }

    override fun rootViewLayoutRes(): Int = R.layout.fragment_choices

    /**
     * Lazy, so the navigator is created only on the first click on the now-playing line.
     */
    private val contentNavigator by lazy { ChoicesNavigator() }
    /**
     * Tab position kept in this field only, not in the Bundle; written in onPause and read in
     * onViewCreated.
     */
    private var selectedTab = 0

    /** Takes the track that the now-playing bar shows. */
    val audioSelector get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(R.string.title_choices)

        // The listener must be registered before the selectTab call below, so that restoring a
        // different saved tab reaches setFragmentForTab.
        addOnTabSelectedListener()

        val choicesTabs = requireView().findViewById<TabLayout>(R.id.myChoicesTabs)
        // On first creation selectedTab is 0, the first tab, which shows
        // favorites. The fragment is set directly here because selecting the tab that is already
        // selected only reaches onTabReselected, which does nothing.
        setFragmentForTab(selectedTab)
        choicesTabs.selectTab(choicesTabs.getTabAt(selectedTab))
    }

    override fun observeViewModelState() {
        // return@observe leaves only this lambda, so a track without an id leaves the line as it
        // was: hidden, or showing the previous track.
        observe(viewModel.currentTrack) { resource ->
            resource.data?.let { lessonInfo ->
                if (lessonInfo.hasNoId()) return@observe
                val trackView = requireView().findViewById<TextView>(R.id.currentAudioTrackTv)
                trackView.isVisible = true
                trackView.text = lessonInfo.lessonTitle

                // Each new track replaces the listener, so a click always opens the track most
                // recently emitted.
                trackView.setOnClickListener { contentNavigator.openPlayer(this, lessonInfo) }
            }

        }
    }

    override fun onPause() {
        val choicesTabs = requireView().findViewById<TabLayout>(R.id.myChoicesTabs)
        // For example, leaving while on Downloads stores 1; the next onViewCreated replaces the
        // container with DownloadsFragment and selects tab 1.
        selectedTab = choicesTabs.selectedTabPosition
        super.onPause()
    }

    override fun onStop() {
        viewModel.onStopped()
        super.onStop()
    }

    /**
     * Fills the title, applies the base class margin to the toolbar container and forwards filter
     * clicks to the view model.
     */
    protected fun setupToolbar(@StringRes title: Int) {
        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            getString(title)
        setToolbarMargin(requireView().findViewById<ConstraintLayout>(R.id.toolbarContainer))

        requireView().findViewById<ImageView>(R.id.filtersBtn).setOnClickListener {
            viewModel.onFiltersClicked()
        }
    }

    private fun addOnTabSelectedListener() {
        requireView().findViewById<TabLayout>(R.id.myChoicesTabs)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { setFragmentForTab(it.position) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
    }

    /**
     * Switches the shown child fragment without changing which tab the TabLayout marks as
     * selected.
     */
    fun onTabPositionChanged(tabPosition: Int) = setFragmentForTab(tabPosition)

    private fun setFragmentForTab(tabPosition: Int) {

        // Any position other than 1 falls back to favorites, including -1, which TabLayout reports
        // when no tab is selected.
        val fragment = when (tabPosition) {
            0 -> FavoritesFragment::class.java
            1 -> DownloadsFragment::class.java
            else -> FavoritesFragment::class.java
        }
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragmentClass: Class<out Fragment>) {
        // The class is passed with null arguments, so the manager builds a new instance on every
        // switch; commit is scheduled rather than run at once.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentClass, null)
            .commit()
    }

    companion object
}
