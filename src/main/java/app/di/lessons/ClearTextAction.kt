/*
 * Empties the given text view and hides it with GONE, so it takes no layout space.
 */
package app.di.lessons

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class ClearTextAction(private val view: AppCompatTextView) : () -> Unit {
    override fun invoke() {
        view.text = ""
        view.visibility = View.GONE
    }
}
