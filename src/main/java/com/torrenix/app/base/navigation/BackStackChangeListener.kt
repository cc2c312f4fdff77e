package com.torrenix.app.base.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * When back leaves a tab other than the first, the first tab is selected again; a tab whose
 * controller lost its destination is taken back to its graph.
 */
class BackStackChangeListener(
    private val bottomNavigationView: BottomNavigationView,
    private val selectedItemIsFirst: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val firstFragmentTag: String?,
    private val initialNavHostId: Ref.IntRef,
    private val currentNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!selectedItemIsFirst.element && !isOnBackStack(firstFragmentTag)) {
            bottomNavigationView.selectedItemId = initialNavHostId.element
        }
        currentNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }

    private fun isOnBackStack(tag: String?): Boolean =
        (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == tag }
}
