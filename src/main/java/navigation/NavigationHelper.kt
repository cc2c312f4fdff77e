/*
 * Forwards generated navigation directions to a nullable NavController, and does nothing when the
 * controller is null.
 */
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

class NavigationHelper(
        val navController: NavController?
) {
    fun <T: NavDirections> navigate(navigationDirection: T) {
        navController?.navigate(navigationDirection)
    }
}
