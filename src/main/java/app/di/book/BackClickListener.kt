/*
 * Click listener that calls the activity's back press only while the fragment's reader is not
 * marked as closed.
 */
package app.di.book

import android.view.View
import com.torrenix.app.flow.bookcontent.BookContentFragment

class BackClickListener(private val fragment: BookContentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isReaderClosed) {
            fragment.activity?.onBackPressed()
        }
    }
}
