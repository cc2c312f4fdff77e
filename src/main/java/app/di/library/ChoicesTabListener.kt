/*
 * Reports the newly selected tab's position to the choices fragment; unselect and reselect events
 * are ignored.
 */
package app.di.library

import com.google.android.material.tabs.TabLayout
import com.torrenix.app.flow.choices.ChoicesFragment

class ChoicesTabListener(private val fragment: ChoicesFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is reported as position -1.
        fragment.onTabPositionChanged(tab?.position ?: -1)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
