package unnamed

import android.content.Context
import ru.melronia.threads.downloader.main.App

/**
 * The app's settings (the default shared preferences) and the premium state kept in them.
 * store, adapter and storage are the same settings file.
 */
class PreferencesHolder(context: Context) {
    /**
     * This is the file name of the default shared preferences, so settings written through those
     * are read here too.
     */
    @JvmField
    val store = PreferenceStore(
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    )
    val adapter: PreferenceStore get() = store
    val storage: PreferenceStore get() = store

    /**
     * Kept per product id under a key suffix. An id with no entry reads as not purchased.
     */
    fun isProductPurchased(productId: String): Boolean =
        store.preferences.getBoolean("KEY_PRODUCT_PURCHASED_$productId", false)

    /**
     * Defaults to true, so a purchased subscription with no stored state counts as active.
     */
    fun isActiveSubscription(productId: String): Boolean =
        store.preferences.getBoolean("KEY_IS_ACTIVE_SUBSCRIPTION_$productId", true)

    /**
     * Premium: a lifetime product bought, or a subscription bought and still active.
     */
    fun isPremium(): Boolean =
        (PremiumSkus.skus + PremiumSkus.extraSkus).any { isProductPurchased(it) } ||
            PremiumSkus.subscriptionProductIds.any { isProductPurchased(it) && isActiveSubscription(it) }

    /** Whether the premium-only settings apply: premium, or its free trial while it lasts. */
    fun isEnabled(): Boolean = isPremium() ||
        store.preferences.getBoolean("KEY_PREMIUM_FOR_FREE_ENABLED", false) &&
        System.currentTimeMillis() <= store.preferences.getLong("KEY_PREMIUM_FOR_FREE_FINISH_MILLIS", 0L)

    fun isBackgroundDownloadAllowed(): Boolean = true

    fun isCompleteNotificationEnabled(): Boolean = store.preferences.getBoolean("KEY_COMPLETE_NOTIFICATION_ENABLED", true)

    fun getAppTheme(): AppTheme {
        // A missing theme name falls back to SYSTEM. So does a name that no longer matches an
        // AppTheme entry, so a stale value never fails the read.
        val name = store.preferences.getString("KEY_CURRENT_THEME", null) ?: return AppTheme.SYSTEM
        return runCatching { AppTheme.valueOf(name) }.getOrDefault(AppTheme.SYSTEM)
    }

    companion object {
        /** Builds the holder of the running app's settings. */
        @JvmField
        val instance = DrmSessionManager { PreferencesHolder(App.instance) }
    }
}

/** The settings facade under the name the activities use. */
typealias PrefsSource = PreferencesHolder
