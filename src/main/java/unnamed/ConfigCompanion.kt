package unnamed

/**
 * RemoteConfigManager's companion.
 */
class ConfigCompanion(marker: Int)
