package unnamed

import kotlinx.coroutines.sync.Semaphore

/**
 * A value built on first use: source is the factory (a Function0) that getValue calls once. The
 * activity's sheet controllers are built from the activity, or from nothing. Built from a number, it
 * is a limit: at most that many holders between acquire and release.
 */
class Fetcher(private val source: Any? = null) {
    private var built = false
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun getValue(): Any? {
        if (!built) {
            // Throws ClassCastException when source is not a Function0, e.g. when it is a number.
            value = (source as () -> Any?).invoke()
            built = true
        }
        return value
    }

    /**
     * Built on the first acquire or release, and source must then be an Int; each call takes or
     * returns one permit whatever urls holds.
     */
    private val permits by lazy { Semaphore(source as Int) }

    /** Waits for a place for the download of urls. */
    suspend fun acquire(urls: List<String>) = permits.acquire()

    fun release(urls: List<String>) = permits.release()
}
