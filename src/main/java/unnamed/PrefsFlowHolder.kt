package unnamed

/**
 * Which premium-only settings apply to a free user: primary holds the settings, config the remote
 * flags that make a setting free. A setting is also open to everyone while buying premium is
 * switched off remotely.
 */
class PrefsFlowHolder(@JvmField val primary: PreferencesHolder, private val config: AppConfig) {
    /**
     * A setting is free when its own flag is on or when buying premium is off. For example, with
     * PREMIUM_PURCHASE_AVAILABLE false, all three checks below are true whatever their flags say.
     */
    private fun isFree(flag: String): Boolean =
        config.values.getBoolean(flag) || !config.values.getBoolean("PREMIUM_PURCHASE_AVAILABLE")

    suspend fun checkDownloadMediaAvailable(): Boolean = isFree("CHECK_DOWNLOAD_MEDIA_AVAILABLE_FOR_FREE")

    suspend fun checkDownloadLocationAvailable(): Boolean = isFree("CHOOSE_DOWNLOAD_LOCATION_AVAILABLE_FOR_FREE")

    suspend fun checkCollectionDownloadAvailable(): Boolean = isFree("COLLECTION_DOWNLOAD_MODE_AVAILABLE_FOR_FREE")

    /** The lifetime sale is shown only while premium can be bought. */
    fun canShowSale(): Boolean = config.values.getBoolean("PREMIUM_PURCHASE_AVAILABLE")
}
