/*
 * Switches bottom-navigation tabs, each backed by a NavHostFragment found by a tag keyed on its
 * menu item id. A selection first pops the back stack down to and including rootTag. For a
 * non-root tab, it then commits a transaction that attaches the chosen host, makes it primary and
 * adds it to the back stack under rootTag. The selected tag and root flag live in Ref holders
 * owned by the caller, and the chosen host's NavController is published through the LiveData.
 */
package navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torrenix.R
import kotlin.jvm.internal.Ref

class BottomNavTabSelector(private val fragmentManager: FragmentManager,
                           private val fragmentTags: SparseArray<String>,
                           private val selectedTagHolder: Ref.ObjectRef<String>,
                           private val rootTag: String,
                           private val rootFlagHolder: Ref.BooleanRef,
                           private val navControllerLiveData: MutableLiveData<NavController>)
    : BottomNavigationView.OnNavigationItemSelectedListener
{
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Committing after the state is saved would throw, so the selection is refused instead.
        if (fragmentManager.isStateSaved) {
            return false
        }

        val newlySelectedItemTag = fragmentTags[item.itemId]
        // Reselecting the current tab returns false and changes nothing.
        if (selectedTagHolder.element == newlySelectedItemTag) {
            return false
        }

        // Removes any earlier tab transaction, so the root tab's state is restored before the new
        // tab is applied.
        fragmentManager.popBackStack(
                rootTag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        // The cast requires every tag to name an existing NavHostFragment.
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

        // Handle transition animations and back stack manipulation
        if (rootTag != newlySelectedItemTag) {
            // Selecting the root tab commits nothing, because the pop above has already restored
            // it.
            val transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment)

            // Detach the root fragment once for every tab other than the selected one
            val iterator = fragmentTags
            for (i in 0 until iterator.size()) {
                @Suppress("UNUSED_VARIABLE")
                val itemId = iterator.keyAt(i)
                val tag = iterator.valueAt(i)
                if(tag == newlySelectedItemTag){
                    continue
                }
                val fragmentToHide = fragmentManager.findFragmentByTag(rootTag)!!
                transaction.detach(fragmentToHide)
            }

            // The entry is named rootTag so that the next selection's inclusive pop removes it.
            // Reordering lets the attach and detach steps be optimized together.
            @Suppress("DEPRECATION")
            transaction.addToBackStack(rootTag)
                    .setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim)
                    .setReorderingAllowed(true)
                    .commit()
        }
        selectedTagHolder.element = newlySelectedItemTag
        // True only when the root tab is now the selected one.
        rootFlagHolder.element = (selectedTagHolder.element == rootTag)

        // Observers switch to the newly selected tab's NavController.
        navControllerLiveData.value = selectedFragment.navController
        return true
    }
}
