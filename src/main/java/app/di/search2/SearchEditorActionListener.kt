/*
 * Hides the search fragment's keyboard when a done action comes with a key event, and never
 * consumes the action.
 */
package app.di.search2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.torrenix.app.flow.search.SearchFragment
import com.torrenix.app.base.util.hideKeyboard

/** Hides the keyboard when the done action arrives with a key event. */
class SearchEditorActionListener(private val fragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Both tests must pass, so a done action sent without a KeyEvent, where event is null,
        // leaves the keyboard open.
        if (event != null && actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.hideKeyboard()
        }
        // Returning false lets the default editor action handling run as well.
        return false
    }
}
