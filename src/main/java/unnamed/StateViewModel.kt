package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Holds the activity whose fragments the screen switches.
 */
class StateViewModel(val activity: FragmentActivity)
