package unnamed

/**
 * Gives the one PreferencesHolder of the app, built by factory on first use.
 */
class DrmSessionManager(factory: () -> PreferencesHolder) {
    /**
     * factory runs at most once, on the first create or get; both return the same holder.
     */
    private val holder by lazy(factory)

    fun create(): PreferencesHolder = holder

    fun get(): PreferencesHolder = holder
}
