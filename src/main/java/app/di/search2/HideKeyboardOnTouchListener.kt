package app.di.search2

import android.view.MotionEvent
import android.view.View
import com.torrenix.app.flow.search.SearchFragment
import h.j.a.b.i1.e

/** Hides the keyboard on touch without consuming the event. */
class HideKeyboardOnTouchListener(private val fragment: SearchFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        e.a(fragment)
        // Returning false leaves the touch for the view's own handling after e.a runs.
        return false
    }
}
