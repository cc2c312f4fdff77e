/*
 * Shows a bookmarks screen whose view model is asked to show its bookmarks again on every resume,
 * not just on first creation.
 */
package com.torrenix.app.flow.bookmarks

import androidx.fragment.app.viewModels
import com.torrenix.R
import com.torrenix.app.base.BaseFragment

class BookmarksFragment : BaseFragment<BookmarksViewModel>() {

    override fun onResume() {
        super.onResume()
        viewModel.showBookmarks()
    }

    override val viewModel: BookmarksViewModel by viewModels { viewModelFactory }

    override fun rootViewLayoutRes(): Int = R.layout.fragment_bookmarks
}
