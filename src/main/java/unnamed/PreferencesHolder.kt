package unnamed

import android.content.Context
import ru.melronia.threads.downloader.main.App

/**
 * The app's settings (the default shared preferences) and the premium state kept in them.
 * store, adapter and storage are the same settings file.
 */
class PreferencesHolder(context: Context) {
    @JvmField
    val store = PreferenceStore(
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    )
    val adapter: PreferenceStore get() = store
    val storage: PreferenceStore get() = store

    fun isProductPurchased(productId: String): Boolean =
        store.preferences.getBoolean("KEY_PRODUCT_PURCHASED_$productId", false)

    fun isActiveSubscription(productId: String): Boolean =
        store.preferences.getBoolean("KEY_IS_ACTIVE_SUBSCRIPTION_$productId", true)

    /**
     * Premium: a lifetime product bought, or a subscription bought and still active.
     */
    fun isPremium(): Boolean =
        (PremiumSkus.skus + PremiumSkus.extraSkus).any { isProductPurchased(it) } ||
            PremiumSkus.subscriptionProductIds.any { isProductPurchased(it) && isActiveSubscription(it) }

    /** Whether the premium-only settings apply. */
    fun isEnabled(): Boolean = isPremium()

    fun getAppTheme(): AppTheme {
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
