/*
 * Selecting tab 0 sets the current filter's quality to All, and tab 1 sets it to Good. Either tab
 * then re-runs the fragment setup, starts an initial load for the category and shows loading
 * placeholders. Reselecting or unselecting a tab does nothing.
 */
package app.di.lessons

import com.google.android.material.tabs.TabLayout
import com.torrenix.app.flow.lessons.LessonsFragment
import h.a.c.b.filter.FilterQualityOption

class LessonTabSelectionListener(private val fragment: LessonsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab, or a tab at any position other than 0 or 1, is ignored.
        when (tab?.position) {
            0 -> {
                // If the filter holds no value yet, the quality change is skipped, but the reload
                // below still runs.
                fragment.viewModel.filter().value?.quality = FilterQualityOption.All()
                fragment.setUp()
                fragment.viewModel.loadInitial(fragment.args.categoryId, fragment.categoryPriority)
                fragment.showLoadingPlaceholders()
            }
            1 -> {
                fragment.viewModel.filter().value?.quality = FilterQualityOption.Good()
                fragment.setUp()
                fragment.viewModel.loadInitial(fragment.args.categoryId, fragment.categoryPriority)
                fragment.showLoadingPlaceholders()
            }
        }
    }
}
