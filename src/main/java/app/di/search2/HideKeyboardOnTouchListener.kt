package app.di.search2

import android.view.MotionEvent
import android.view.View
import com.torrenix.app.flow.search.SearchFragment
import com.torrenix.app.base.util.hideKeyboard

/** Hides the keyboard on touch without consuming the event. */
class HideKeyboardOnTouchListener(private val fragment: SearchFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        fragment.hideKeyboard()
        // Returning false leaves the touch for the view's own handling after the keyboard is hidden.
        return false
    }
}
