/*
 * Exposes a NavController to code that needs to navigate.
 */
package navigation

import androidx.navigation.NavController

interface NavControllerProvider {
    val navController: NavController
}
