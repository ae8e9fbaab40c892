package unnamed

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlin.math.abs
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The premium screen's products, from the store through the app's billing controller, and their
 * ids as the remote config names them; buy and restore go through the controller.
 */
internal class PremiumViewModel(
    private val controller: ViewModelStateHolder,
    private val settings: PreferencesHolder,
    private val config: AppConfig
) : BaseViewModel() {
    val products: StateFlow<List<ProductInfo>> get() = controller.productStates

    val monthlyProductId: String get() = config.values.getString("MONTHLY_SUBSCRIPTION_ID")

    /** The lifetime product sold: the sale's while the sale is on, else the regular one. */
    val lifetimeProductId: String
        get() = config.values.getString(if (isLifetimeSaleEnabled()) "LIFETIME_PREMIUM_ID" else "LIFETIME_PREMIUM_STRIKETHROUGH_ID")

    /** The regular lifetime product, whose price the sale strikes through. */
    val regularLifetimeProductId: String get() = config.values.getString("LIFETIME_PREMIUM_STRIKETHROUGH_ID")

    val isPremium: Boolean get() = settings.isPremium()

    /** A subscription bought and still active. */
    val hasSubscription: Boolean
        get() = PremiumSkus.subscriptionProductIds.any { settings.isProductPurchased(it) && settings.isActiveSubscription(it) }

    /**
     * The sale is on when its flag is and more whole days than its display period lie between now
     * and the last sale's end (SubscriptionViewModel.isLifetimeSaleEnabled).
     */
    fun isLifetimeSaleEnabled(): Boolean {
        if (!config.values.getBoolean("LIFETIME_PREMIUM_SALE_ENABLED")) return false
        // With no sale finished yet this reads 0, which puts the distance to now far above any
        // display period.
        val finish = settings.store.preferences.getLong("KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS", 0)
        // Whole days by integer division. abs makes a finish time in the future count as well.
        // Example: ended 10 days ago with a period of 7 gives 10 > 7, so the sale is on. Exactly 7
        // days gives off.
        return abs(System.currentTimeMillis() - finish) / 86_400_000 > config.values.getLong("LIFETIME_PREMIUM_SALE_DISPLAY_PERIOD_DAYS")
    }

    /**
     * False when the controller could not start the store's purchase flow.
     */
    fun buy(activity: Activity, productId: String): Boolean = controller.launchPurchase(activity, productId)

    fun restore() {
        // Asks the store again for all purchases. The view model's scope cancels this when the
        // screen goes away.
        viewModelScope.launch { controller.queryAllPurchases() }
    }
}
