package app.di.search2

import com.torrenix.app.flow.search.SearchFragment
import io.reactivex.functions.Predicate

/** Passes query text that differs from the view model's current search keyword. */
class SearchQueryChangedPredicate(
    private val fragment: SearchFragment,
) : Predicate<String> {
    /**
     * Uses structural, case-sensitive equality, so resubmitting the current keyword is filtered
     * out.
     */
    override fun test(t: String): Boolean = t != fragment.viewModel.currentSearchKeyWord
}
