package unnamed

/**
 * Shows the app's screens in an activity.
 */
interface FragmentNavigator
