package unnamed

/**
 * Listeners of the app's lifecycle, shared by the view models that register in it.
 */
object AppLifecycleListeners {
    /**
     * This is a plain ArrayList and is not synchronized, so add to it and read it on one thread.
     */
    @JvmField
    val listeners = ArrayList<AppLifecycleListener>()
}
