package unnamed

/**
 * Listeners of the app's lifecycle, shared by the view models that register in it.
 */
object Logger2 {
    @JvmField
    val listeners = ArrayList<AppLifecycleListener>()
}
