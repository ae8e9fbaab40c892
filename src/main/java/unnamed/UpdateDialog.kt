package unnamed

/**
 * The in-app update prompt the activity view model may hold.
 */
class UpdateDialog
