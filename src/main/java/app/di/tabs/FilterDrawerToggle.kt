/*
 * Extends the standard drawer toggle so that, as the drawer slides, the host's drawer view is
 * moved sideways by the part of the drawer that is showing. The content then tracks the drawer as
 * it opens and closes.
 */
package app.di.tabs

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

class FilterDrawerToggle(
    private val host: FiltersView,
    activity: Activity,
    layout: DrawerLayout,
    @StringRes openDrawerContentDescRes: Int,
    @StringRes closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(activity, layout, openDrawerContentDescRes, closeDrawerContentDescRes) {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Calling super keeps the toggle's default slide handling, such as updating its indicator,
        // before the shift is applied.
        super.onDrawerSlide(drawerView, slideOffset)

        // Shift the host's view by the visible width of the sliding drawer
        val moveFactor = (drawerView.width * slideOffset)
        // The negative value moves the view left. For example, a 300 px drawer at offset 0.5 gives
        // a translationX of -150.
        host.drawer.translationX = -moveFactor
    }
}
