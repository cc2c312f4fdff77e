/*
 * Displays categories in a shimmer-placeholder recycler view, plus a panel for the current audio
 * track. onViewCreated sets the toolbar title, builds the adapter once and asks the view model to
 * load categories. The same load runs again on a no-internet refresh. Loaded items arrive through
 * the categories observer, which fills the adapter, attaches it and hides the shimmer. A separate
 * observer reveals the audio panel for a track with an id and wires its click handler.
 */
package com.torrenix.app.flow.categories

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.torrenix.R
import com.torrenix.app.base.BaseSaveStateFragment
import com.torrenix.app.base.adapter.BaseStateAdapter
import h.a.c.b.category.CategoryDomain
import app.content.AudioContentDetailsDomain
import app.di.categories.AudioClickListener
import app.di.categories.CategoriesViewModel
import app.di.categories.CategoryNavigator
import app.di.categories.LessonNavigator
import app.di.categories.ViewHolderFactory

class CategoriesFragment : BaseSaveStateFragment<CategoriesViewModel>() {

    private lateinit var adapter: BaseStateAdapter<CategoryDomain, CategoriesViewHolder>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(R.string.title_categories)
        init()
        viewModel.loadCategories()
    }

    /* The adapter is created only once and kept across view recreations. */
    private fun init() {
        // Because of this check, a recreated view keeps the existing adapter and its items, and no
        // shimmer is started again.
        if (!::adapter.isInitialized) {
            adapter = BaseStateAdapter(
                ViewHolderFactory(CategoryNavigator(this)),
                R.layout.item_category,
                R.layout.base_empty_list_placeholder
            )
            requireView().findViewById<ShimmerRecyclerView>(R.id.categoriesRv).run {
                adapter = this@CategoriesFragment.adapter
                // Placeholder rows stay visible until the categories observer calls
                // hideShimmerAdapter.
                showShimmerAdapter()
            }
        }
    }

    protected open fun setupToolbar(title: Int) {
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(title)
        setToolbarMargin(requireView().findViewById<ConstraintLayout>(R.id.toolbarContainer))
    }

    override fun observeViewModelState() {
        with(viewModel) {
            observe(categories) { items ->
                adapter.setItems(items)
                // The adapter is set again here because init skips attaching it when the view is
                // recreated. A new recycler view therefore receives the adapter only once
                // categories arrive.
                requireView().findViewById<ShimmerRecyclerView>(R.id.categoriesRv).run {
                    adapter = this@CategoriesFragment.adapter
                    hideShimmerAdapter()
                }
            }

            // The safe cast ignores any data that is not an AudioContentDetailsDomain, so the
            // panel keeps its current state.
            observe(currentAudioTrack) {
                (it.data as? AudioContentDetailsDomain)?.apply {
                    // Only a track with an id is shown in the audio panel
                    if (!hasNoId()) {
                        val audioPanel =
                            requireView().findViewById<TextView>(R.id.currentAudioTrackTv)
                        audioPanel.visibility = View.VISIBLE
                        audioPanel.text = lessonTitle
                        audioPanel.setOnClickListener(AudioClickListener(this, this@CategoriesFragment))
                    }
                }
            }
        }
    }

    override fun onNoInternetRefresh() {
        viewModel.loadCategories()
    }

    override val viewModel: CategoriesViewModel by viewModels { viewModelFactory }
    internal val contentNavigatorDelegate = lazy {
        LessonNavigator()
    }

    override fun rootViewLayoutRes(): Int = R.layout.fragment_categories
}
