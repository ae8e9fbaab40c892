/*
 * Backs a subscription screen by pushing product prices, sale state and subscription status into
 * observable state holders and event channels for observers. On creation it launches StartupTask
 * in viewModelScope. refreshProducts is the main entry: it runs the price, lifetime-timer and
 * subscription-status updates in that order before clearing the loading flag. Product ids and
 * switches come from repository.listener.prefs, while the current subscription and the stored sale
 * times come from repository.context. The updaters use !! on product lookups, so each expected
 * product id must be in the list passed in.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import kotlin.math.abs

class SubscriptionViewModel(
    val repository: ContextAwareTask,
    val billing: DispatchHolder
) : BaseViewModel() {
    val monthlyIdFlow: EventChannel<String?> = EventChannel<String?>(3)
    val subscriptionType: MutableState2<PurchaseType2?> =
        MutableState2<PurchaseType2?>(null)
    val premiumSaleState: MutableState2<Boolean?> = MutableState2<Boolean?>(null)
    val loadingState: MutableState2<Boolean?> = MutableState2<Boolean?>(null)
    val errorState: MutableState2<Boolean?> = MutableState2<Boolean?>(null)
    val contentReadyState: MutableState2<Boolean?> = MutableState2<Boolean?>(null)
    val lifetimeIdFlow: EventChannel<String?> = EventChannel<String?>(3)
    val strikethroughIdFlow: EventChannel<String?> = EventChannel<String?>(3)
    val saleFlow: EventChannel<Long?> = EventChannel<Long?>(3)
    val timerFlow: EventChannel<Long?> = EventChannel<Long?>(3)
    val discountFlow: EventChannel<Int?> = EventChannel<Int?>(3)
    val lifetimeOfferState: MutableState2<PriceDisplay?> = MutableState2<PriceDisplay?>(null)
    val strikethroughPriceState: MutableState2<PriceTag?> =
        MutableState2<PriceTag?>(null)
    val progressState: MutableState2<Boolean?> = MutableState2<Boolean?>(null)
    val saleTimerEvents: EventHub<Long?> = EventHub<Long?>()
    val bannerState: MutableState2<SubscriptionMessage?> =
        MutableState2<SubscriptionMessage?>(null)
    val alertEvents: EventHub<SubscriptionStatus?> =
        EventHub<SubscriptionStatus?>()
    val showCancelState: MutableState2<Boolean?> = MutableState2<Boolean?>(null)
    var productList: List<ProductInfo?>? = null
    val lifetimeOffersFlow: EventChannel<String?> = EventChannel<String?>(3)
    val purchaseEnabledState: MutableState2<Boolean?> = MutableState2<Boolean?>(null)
    val secondaryEnabledState: MutableState2<Boolean?> = MutableState2<Boolean?>(null)
    val tertiaryEnabledState: MutableState2<Boolean?> = MutableState2<Boolean?>(null)
    val countdownFlow: EventChannel<String?> = EventChannel<String?>(3)

    init {
        // Startup work runs in viewModelScope, so it is cancelled together with the view model.
        CoroutineLaunchers.launch(viewModelScope, null, null, StartupTask(this, null, 0), 3)
    }

    suspend fun getLifetimeProductId(): String? =
        if (this.isLifetimeSaleEnabled()) {
            repository.listener.prefs.getString("LIFETIME_PREMIUM_ID")
        } else {
            repository.listener.prefs.getString("LIFETIME_PREMIUM_STRIKETHROUGH_ID")
        }

    /**
     * Prefers the id of the subscription the user currently has and falls back to the configured
     * monthly id when there is none.
     */
    suspend fun getMonthlyProductId(): String? {
        var string: String? = repository.context.fetchSubscriptionId()
        if (string == null) {
            string = repository.listener.prefs.getString("MONTHLY_SUBSCRIPTION_ID")
        }
        return string
    }

    /**
     * Returns false whenever the sale switch is off. Otherwise it compares the whole days between
     * now and the finish time against the display period. For example, with a finish 10 days away
     * in either direction and a period of 7, 10 > 7 gives true. A missing finish time reads as 0,
     * which gives a very large day count.
     */
    suspend fun isLifetimeSaleEnabled(): Boolean {
        if (!repository.listener.prefs.getBoolean("LIFETIME_PREMIUM_SALE_ENABLED")) {
            return false
        }
        val currentTimeMillis: Long = System.currentTimeMillis()
        val finish: Long =
            (repository.context.prefs.sharedPrefs as SharedPreferences)
                .getLong("KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS", 0)
        // whole days between now and the stored sale finish time
        val timeSinceSale: Long = abs(currentTimeMillis - finish) / 86400000
        val displayPeriod: Long =
            repository.listener.prefs.getLong("LIFETIME_PREMIUM_SALE_DISPLAY_PERIOD_DAYS")
        return timeSinceSale > displayPeriod
    }

    /**
     * With an empty list it only marks progress and stops loading, and the content-ready flag is
     * left unset.
     */
    suspend fun refreshProducts(products: List<ProductInfo>) {
        if (products.isEmpty()) {
            this.progressState.post(true)
            this.loadingState.post(false)
            return
        }
        this.updateSubscriptionPrice(products)
        this.updateLifetimeTimer(products)
        this.loadSubscriptionState()
        this.progressState.post(false)
        this.contentReadyState.post(true)
        this.loadingState.post(false)
    }

    /**
     * Both lifetime products must be in the list, or the !! lookups throw a NullPointerException.
     */
    suspend fun updateLifetimeTimer(products: List<ProductInfo>) {
        val lifetimeOffer: ProductInfo = products.firstOrNull {
            it.productId == repository.listener.prefs.getString("LIFETIME_PREMIUM_ID")
        }!!
        val strikethroughOffer: ProductInfo = products.firstOrNull {
            it.productId == repository.listener.prefs.getString("LIFETIME_PREMIUM_STRIKETHROUGH_ID")
        }!!
        // With the sale off, only the strikethrough product's price is posted; with it on, the
        // lifetime price is paired with the strikethrough price.
        if (!this.isLifetimeSaleEnabled()) {
            this.strikethroughPriceState.post(PriceTag(strikethroughOffer.price, null))
            return
        }
        this.strikethroughPriceState.post(PriceTag(lifetimeOffer.price, strikethroughOffer.price))
        val saleEndTime: Long = (repository.context.prefs.sharedPrefs as SharedPreferences)
            .getLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", 0)
        // A stored end time of 0 means no timer, so only positive values are published.
        if (saleEndTime > 0) {
            this.saleTimerEvents.publish(saleEndTime)
        }
    }

    /**
     * Only subscription-type products are searched, and the monthly id must match one of them, or
     * the !! throws.
     */
    suspend fun updateSubscriptionPrice(products: List<ProductInfo>) {
        val subscriptions: List<ProductInfo> = products.filter {
            it.type == PurchaseType.SUBSCRIPTION
        }
        val monthlyProductId: String? = getMonthlyProductId()
        var monthlyProduct: ProductInfo = subscriptions.firstOrNull {
            it.productId == monthlyProductId
        }!!
        // An unused trial gives a discount value of 3; once the trial is used, the discount is
        // null. For example, isTrialUsed = false posts PriceDisplay(price, 3).
        val discount:
            Int? =
            if (!monthlyProduct.isTrialUsed) {
                3
            } else {
                null
            }
        lifetimeOfferState.post(
            PriceDisplay(monthlyProduct.price,
                discount)
        )
    }

    fun showCancelledSubscription() {
        alertEvents.publish(SubscriptionStatus.CANCELLED_SUBSCRIPTION)
        subscriptionType.post(PurchaseType2.MONTHLY_SUBSCRIPTION)
        showCancelState.post(true)
        bannerState.post(SubscriptionMessage.MONTHLY_SUBSCRIPTION_CANCELLED)
    }

    fun showActiveSubscription() {
        alertEvents.publish(SubscriptionStatus.ACTIVE_SUBSCRIPTION)
        subscriptionType.post(PurchaseType2.ONE_TIME_PAYMENT)
        showCancelState.post(false)
        bannerState.post(SubscriptionMessage.LIFETIME_PREMIUM_WITH_ACTIVE_SUBSCRIPTION)
    }

    /**
     * With no current subscription it falls to the payment-problem path; otherwise the cancelled
     * flag for that id picks which view to show.
     */
    suspend fun loadSubscriptionState() {
        val productId: String? = repository.context.fetchSubscriptionId()
        if (productId == null) {
            checkPaymentProblems()
            return
        }
        if (repository.context.isCancelled(productId)) {
            showCancelledSubscription()
        } else {
            showActiveSubscription()
        }
    }

    /**
     * The payment alert is published only when its switch is on, but the monthly-subscription
     * state is posted either way.
     */
    suspend fun checkPaymentProblems() {
        if (repository.listener.prefs.getBoolean("PROBLEM_WITH_PAYMENT_VISIBLE")) {
            alertEvents.publish(SubscriptionStatus.PROBLEMS_WITH_PAYMENT_FOR_RUSSIAN_USERS)
        }
        subscriptionType.post(PurchaseType2.MONTHLY_SUBSCRIPTION)
        showCancelState.post(true)
        bannerState.post(SubscriptionMessage.MONTHLY_SUBSCRIPTION)
    }

    /**
     * Each enabled flag is the negation of the matching disabled check on billing.
     */
    suspend fun updatePurchaseFlags() {
        purchaseEnabledState.post(!billing.isPurchaseDisabled())
        secondaryEnabledState.post(!billing.isSecondaryDisabled())
        tertiaryEnabledState.post(!billing.isTertiaryDisabled())
    }

}
