/*
 * On every destination change, whatever the destination or arguments, closes all open drawers
 * through HomeActivity's binding, which the activity's onCreate must already have set.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity

/** Closes the drawer whenever another screen is shown. */
class NavDestinationListener(private val activity: HomeActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.binding.drawerLayout.closeDrawers()
    }
}
