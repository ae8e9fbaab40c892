package unnamed

/**
 * Equality helpers the Java sources call by this name.
 */
object CoroutineDelayer {
    /** Null-safe equals. */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
