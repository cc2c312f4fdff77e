package app.di.search2

import com.torrenix.app.flow.search.SearchFragment
import display.SwipeTargetListener
import display.SwipeTargetListener.SwipeTarget
import h.j.a.b.i1.e

/** Updates the search screen when a swipe target is selected. */
class SearchNavigationListener(private val fragment: SearchFragment) : SwipeTargetListener {
    override fun onTargetSelected(target: SwipeTarget) {
        // Targets other than RIGHT, LEFT and CENTER do nothing.
        when (target) {
            // Clears the query, restores the initial title, then resets state, in that order.
            SwipeTarget.RIGHT -> {
                fragment.clearSearchFor()
                fragment.setSearchTitleToInit()
                fragment.resetSearchState()
            }

            // Sets the initial view state before calling e.a.
            SwipeTarget.LEFT -> {
                fragment.setInitSearchViewStateFor()
                e.a(fragment)
            }

            SwipeTarget.CENTER -> {
                e.c(fragment)
            }

            else -> {}
        }
    }
}
