/*
 * Maps the reselected item's id to a fragment tag, finds that tab's NavHostFragment by it and pops
 * its controller.
 */
package com.torrenix.app.base.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Reselecting a tab takes it back to the start of its graph. */
class BottomNavReselectListener(
    private val fragmentTags: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        // If no NavHostFragment is found under the item's tag, the reselection is ignored.
        val navHost = fragmentManager.findFragmentByTag(fragmentTags[item.itemId]) as? NavHostFragment ?: return
        val navController = navHost.navController
        // The false argument keeps the start destination itself on the stack.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
