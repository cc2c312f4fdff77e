package app.di.tabs

import android.view.View
import com.torrenix.app.flow.filters.FiltersDrawerView

/**
 * The host of the filters drawer: the view that slides aside with the drawer, and the drawer view
 * showing the filters of the current case.
 */
interface FiltersView {
    val drawer: View
    val filterView: FiltersDrawerView
}
