/*
 * Click listener that closes the given filters drawer view whenever the view it is attached to is
 * tapped.
 */
package app.di.tabs

import android.view.View
import com.torrenix.app.flow.filters.FiltersDrawerView

class FiltersDrawerCloseListener(private val drawerView: FiltersDrawerView) : View.OnClickListener {
    override fun onClick(view: View) {
        drawerView.close()
    }
}
