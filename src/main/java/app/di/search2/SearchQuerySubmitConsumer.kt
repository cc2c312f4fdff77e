package app.di.search2

import com.torrenix.app.flow.search.SearchFragment
import io.reactivex.functions.Consumer

/** Starts a lesson search for the query text. */
class SearchQuerySubmitConsumer(
    private val fragment: SearchFragment,
) : Consumer<String> {
    override fun accept(t: String) {
        // Every submitted query passes newSearch = false.
        fragment.viewModel.searchLessonsByTitle(t, false)
    }
}
