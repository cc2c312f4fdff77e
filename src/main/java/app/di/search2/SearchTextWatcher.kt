/*
 * Keeps the search screen in step with typed text, acting only in onTextChanged; the other two
 * callbacks do nothing. Each change first refreshes the search field's state, then either resets
 * the screen below three characters or shows the query and a result count from three characters
 * upward.
 */
package app.di.search2

import android.text.Editable
import android.text.TextWatcher
import com.torrenix.R
import com.torrenix.app.base.widget.SearchEditText
import com.torrenix.app.flow.search.SearchFragment

/** Updates the search field, title and result counter as the query text changes. */
class SearchTextWatcher(private val fragment: SearchFragment) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // When s is null, the count of replaced characters stands in for the length.
        val length = s?.length ?: before
        // A non-empty field calls updateState() with no argument; an empty one calls
        // updateState(0).
        if (length > 0) {
            fragment.requireView().findViewById<SearchEditText>(R.id.etSearch)
                .updateState()
        } else {
            fragment.requireView().findViewById<SearchEditText>(R.id.etSearch)
                .updateState(0)
        }
        // The raw length is used here, while SearchQueryLengthPredicate trims first, so "ab "
        // (length 3) takes the else branch here but is rejected by that predicate.
        if (length < 3) {
            fragment.setSearchTitleToInitFor()
            fragment.resetSearchState()
        } else {
            fragment.setSearchOnTextChangedFor(s)
            // The count is the view model's latest total, or 0 when none is set yet, so it may
            // belong to an earlier search rather than this text.
            fragment.setResultCounter(
                fragment.viewModel.totalCountData.value?.data ?: 0,
                s.toString(),
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
