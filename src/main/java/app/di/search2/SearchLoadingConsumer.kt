package app.di.search2

import com.torrenix.app.flow.search.SearchFragment
import io.reactivex.functions.Consumer

/** Asks the view model to load more results with a forced refresh. */
class SearchLoadingConsumer(private val fragment: SearchFragment) : Consumer<Unit> {
    /**
     * The emitted Unit is ignored; every emission triggers a forced load.
     */
    override fun accept(t: Unit) {
        fragment.viewModel.loadMore(true)
    }
}
