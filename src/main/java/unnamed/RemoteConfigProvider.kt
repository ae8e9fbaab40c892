package unnamed

/**
 * A holder of the app's remote config.
 */
interface RemoteConfigProvider
