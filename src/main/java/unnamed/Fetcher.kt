package unnamed

/**
 * A value built on first use: source is the factory (a Function0) that getValue calls once. The
 * activity's sheet controllers are built from the activity, or from nothing.
 */
class Fetcher(private val source: Any? = null) {
    private var built = false
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun getValue(): Any? {
        if (!built) {
            value = (source as () -> Any?).invoke()
            built = true
        }
        return value
    }
}
