package unnamed

import androidx.fragment.app.Fragment

/**
 * Shows the app's screens in an activity.
 */
interface FragmentNavigator {
    /** Shows fragment in place of the current screen; back returns to that screen. */
    fun navigate(fragment: Fragment)
}
