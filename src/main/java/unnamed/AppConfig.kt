package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote config with the app's defaults (RemoteConfigManager); values and config are the same
 * FirebaseRemoteConfig.
 */
class AppConfig(val values: FirebaseRemoteConfig) {
    val config: FirebaseRemoteConfig get() = values

    fun getConfig(): AppConfig = this

    companion object {
        /**
         * Built on first read from RemoteConfigManager's config. Every later read gets the same
         * AppConfig.
         */
        @JvmStatic
        val instance: AppConfig by lazy { AppConfig(RemoteConfigManager.getInstance().remoteConfig) }
    }
}
