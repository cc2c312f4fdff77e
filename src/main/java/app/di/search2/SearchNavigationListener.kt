package app.di.search2

import com.torrenix.app.flow.search.SearchFragment
import display.SwipeTargetListener
import display.SwipeTargetListener.SwipeTarget
import com.torrenix.app.base.util.hideKeyboard
import com.torrenix.app.base.util.showKeyboard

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

            // Sets the initial view state before hiding the keyboard.
            SwipeTarget.LEFT -> {
                fragment.setInitSearchViewStateFor()
                fragment.hideKeyboard()
            }

            SwipeTarget.CENTER -> {
                fragment.showKeyboard()
            }

            else -> {}
        }
    }
}
