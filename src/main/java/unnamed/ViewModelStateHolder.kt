/*
 * Wraps a Play Billing client around a fixed list of Purchase2 products: it loads their store
 * details, turns the store's purchases into locally stored state, and publishes that state as
 * ProductInfo values. Purchases reach handlePurchases either from the client's listener after a
 * billing flow or from queryAllPurchases. Each purchase is then consumed or acknowledged according
 * to the type of its first product, recorded through the settings holder, and emitted on
 * purchasesFlow. Every failed store call becomes a BillingErrorEvent on errorsFlow. productStates
 * stays empty until loadProductDetails succeeds, because publishProductStates does nothing while
 * productsLoaded is false.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.melronia.threads.downloader.main.App
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

internal class ViewModelStateHolder(
    private val activity: MainActivity,
    private val purchaseHandler: PurchaseHandler,
    private val purchaseStorage: PurchaseHandler,
    private val products: List<Purchase2>,
) : StateValue {

    /**
     * Read only by queryAllPurchases, which reports BILLING_CONNECTION_ERROR and queries nothing
     * while it is false; nothing in this class sets it to true.
     */
    var connected = false
    /**
     * Set only by loadProductDetails once every needed details query has succeeded; until then
     * publishProductStates publishes nothing.
     */
    var productsLoaded = false

    /**
     * The listener receives the results of flows started by launchPurchase. It cannot suspend, so
     * each branch that emits or handles purchases launches a coroutine on
     * CoroutineScopeFactory.scope.
     */
    val billingClient = BillingClient.newBuilder(App.instance)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .enableAutoServiceReconnection()
        .setListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    CoroutineScopeFactory.scope.launch {
                        // An OK result with a null purchase list does nothing.
                        purchases?.let { handlePurchases(it) }
                    }
                }
                // A user cancelling the flow is not reported on errorsFlow.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    // no op
                }
                else -> {
                    // Every other response code becomes a PURCHASE_ERROR carrying that code.
                    CoroutineScopeFactory.scope.launch {
                        errorsFlow.emit(
                            BillingErrorEvent(BillingErrorType.PURCHASE_ERROR, billingResult.responseCode)
                        )
                    }
                }
            }
        }
        .build()

    /**
     * Keyed by productId and filled by loadProductDetails. A product missing here gets an empty
     * price and 0 micros in productStates, and launchPurchase returns false for it.
     */
    private val productDetailsMap = mutableMapOf<String, ProductDetails>()
    private val productsState = MutableStateFlow(emptyList<ProductInfo>())
    /**
     * With no replay, a value emitted while nothing collects is lost; emit suspends until current
     * collectors take it.
     */
    private val purchasesFlow = MutableSharedFlow<PurchaseData>()
    private val errorsFlow = MutableSharedFlow<BillingErrorEvent>()

    /** The products with their prices and the user's state of each, once loaded from the store. */
    val productStates: StateFlow<List<ProductInfo>> get() = productsState

    /**
     * The observer is given this holder and is tied to the activity's lifecycle for as long as the
     * activity lives.
     */
    init {
        val lifecycleObserver = PurchaseLifecycleObserver(this)
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * An already acknowledged purchase skips the store call and goes straight to recording its
     * state, so purchases returned again by a later query do not trigger a second acknowledge.
     */
    suspend fun acknowledgePurchase(purchaseData: PurchaseData) {
        if (purchaseData.isAcknowledged) {
            updatePurchaseState(purchaseData)
            return
        }
        val acknowledgeParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseData.purchaseToken)
                .build()
        val result = billingClient.acknowledgePurchase(acknowledgeParams)
        if (Logger5.isOk(result)) {
            updatePurchaseState(purchaseData)
        } else {
            errorsFlow.emit(
                BillingErrorEvent(BillingErrorType.ACKNOWLEDGE_ERROR, result.responseCode)
            )
        }
    }

    /**
     * Consumed products go to purchaseHandler and purchasesFlow but are not marked in settings
     * with KEY_PRODUCT_PURCHASED, unlike the acknowledge path.
     */
    suspend fun consumePurchase(purchaseData: PurchaseData) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseData.purchaseToken)
                .build()
        val result = billingClient.consumePurchase(consumeParams)
        if (!Logger5.isOk(result.billingResult)) {
            val errorCode = result.billingResult.responseCode
            errorsFlow.emit(BillingErrorEvent(BillingErrorType.CONSUME_ERROR, errorCode))
            return
        }
        purchaseHandler.handlePurchases(purchaseData.products)
        purchasesFlow.emit(purchaseData)
    }

    /**
     * The filter compares mapped type strings, so "inapp" keeps both ACKNOWLEDGED and CONSUMED
     * products. An OK result with a null or empty list is still treated as a failure and emits
     * that result's code.
     */
    suspend fun queryProductDetails(productType: String): List<ProductDetails>? {
        val productList =
            products.filter { it.type.typeToString() == productType }.map { product ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.productId)
                    .setProductType(product.type.typeToString())
                    .build()
            }
        val detailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        val detailsResult = billingClient.queryProductDetails(detailsParams)
        return if (
            Logger5.isOk(detailsResult.billingResult) &&
                !detailsResult.productDetailsList.isNullOrEmpty()
        ) {
            detailsResult.productDetailsList
        } else {
            val errorCode = detailsResult.billingResult.responseCode
            errorsFlow.emit(
                BillingErrorEvent(BillingErrorType.QUERY_PRODUCT_DETAILS_ERROR, errorCode)
            )
            null
        }
    }

    private suspend fun handlePurchase(purchase: Purchase) {
        // Pending and other states are skipped; they are processed only when a later query or
        // listener call reports them as PURCHASED.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Each product id in the purchase must appear in products, or the !! throws; the empty
        // check below is reached only when the purchase lists no products.
        val purchaseProducts = purchase.products.map { productId ->
            products.find { it.productId == productId }!!
        }
        if (purchaseProducts.isEmpty()) {
            errorsFlow.emit(BillingErrorEvent(BillingErrorType.NO_PRODUCTS_ERROR))
            return
        }
        val purchaseData = PurchaseData(
            products = purchaseProducts,
            purchaseToken = purchase.purchaseToken,
            isAcknowledged = purchase.isAcknowledged,
            isAutoRenewing = purchase.isAutoRenewing
        )
        // Only the first product's type chooses the path. Subscriptions and non-consumable in-app
        // products are both acknowledged.
        when (purchaseProducts.first().type) {
            PurchaseType.CONSUMED -> consumePurchase(purchaseData)
            PurchaseType.ACKNOWLEDGED -> acknowledgePurchase(purchaseData)
            PurchaseType.SUBSCRIPTION -> acknowledgePurchase(purchaseData)
        }
    }

    /**
     * Purchases are handled one after another in list order, each finishing its store call before
     * the next begins.
     */
    suspend fun handlePurchases(purchaseList: List<Purchase>) {
        purchaseList.forEach { handlePurchase(it) }
    }

    /**
     * Works out which products of the given type the store did not return. For example, with
     * subscriptions A and B, a store list containing only A, and settings marking B as purchased,
     * B is selected below, its active flag is cleared and the states are republished. Each
     * purchase removes only the first product of this type that it names.
     */
    private suspend fun processPurchasesOfType(data: List<Purchase>, type: PurchaseType) {
        val productsOfType = products.filter { it.type == type }
        val productsToCheck = productsOfType.toMutableList()
        data.forEach { purchase ->
            val purchasedProduct = productsOfType.find { product ->
                purchase.products.any { it == product.productId }
            }
            if (purchasedProduct != null) productsToCheck.remove(purchasedProduct)
        }

        // Products marked as purchased locally but missing from the purchase list
        val restoredProducts = productsToCheck.filter { product ->
            purchaseStorage.settingsHolder.isProductPurchased(product.productId)
        }
        // Only ids in PremiumSkus.subscriptionProductIds are changed; in-app products selected
        // here keep their stored flags.
        restoredProducts.forEach { product ->
            if (product.productId in PremiumSkus.subscriptionProductIds) {
                val key = "KEY_IS_ACTIVE_SUBSCRIPTION_${product.productId}"
                purchaseHandler.settingsHolder.adapter.putPreference(false, key)
            }
        }
        if (restoredProducts.isNotEmpty()) {
            publishProductStates()
        }
    }

    /**
     * For subscriptions, each product's cancelled flag is set to the inverse of isAutoRenewing and
     * the states are republished, even when nothing else changes.
     */
    private suspend fun updatePurchaseState(purchaseData: PurchaseData) {
        val settings = purchaseStorage.settingsHolder
        val firstProduct = purchaseData.products.first()
        if (firstProduct.type == PurchaseType.SUBSCRIPTION) {
            val isCancelled = !purchaseData.isAutoRenewing
            purchaseData.products.forEach { product ->
                val key = "KEY_IS_CANCELLED_SUBSCRIPTION_${product.productId}"
                settings.adapter.putPreference(isCancelled, key)
            }
            publishProductStates()
        }

        val hasUnpurchasedProducts = purchaseData.products.any {
            !settings.isProductPurchased(it.productId)
        }
        // When every product is already marked purchased, the method stops here, so the handler
        // and purchasesFlow fire only on the first recording of a purchase.
        if (!hasUnpurchasedProducts) return
        purchaseHandler.handlePurchases(purchaseData.products)
        purchaseData.products.forEach { product ->
            settings.adapter.putPreference(true, "KEY_PRODUCT_PURCHASED_${product.productId}")
        }
        publishProductStates()
        purchasesFlow.emit(purchaseData)
    }

    /**
     * In-app details are queried before subscription details, and a query is skipped when no
     * product has that type. If either query fails, the method returns before storing any details,
     * and productsLoaded stays false.
     */
    suspend fun loadProductDetails() {
        val detailsList = mutableListOf<ProductDetails>()
        if (products.hasInappProducts()) {
            val inAppDetails = queryProductDetails("inapp") ?: return
            detailsList.addAll(inAppDetails)
        }
        if (products.hasSubscriptionProducts()) {
            val subscriptionDetails = queryProductDetails("subs") ?: return
            detailsList.addAll(subscriptionDetails)
        }
        detailsList.forEach { productDetailsMap[it.productId] = it }
        productsLoaded = true
        publishProductStates()
    }

    /**
     * Builds one ProductInfo per entry of products, in the same order. In-app prices come from the
     * one-time offer and subscription prices from the first paid pricing phase. Purchased and
     * active flags are read fresh from settings on each call.
     */
    private fun publishProductStates() {
        val purchaseSettings = purchaseStorage.settingsHolder
        if (productsLoaded) {
            val productInfoList = products.map { product ->
                val productId = product.productId
                val type = product.type
                val details = productDetailsMap[productId]
                val priceFormatted =
                    if (type.typeToString() == BillingClient.ProductType.INAPP) {
                        details?.oneTimePurchaseOfferDetails?.formattedPrice
                    } else {
                        details?.getPricingPhase()?.formattedPrice
                    }.orEmpty()
                val priceMicros =
                    if (type.typeToString() == BillingClient.ProductType.INAPP) {
                        details?.oneTimePurchaseOfferDetails?.priceAmountMicros
                    } else {
                        details?.getPricingPhase()?.priceAmountMicros
                    } ?: 0L
                ProductInfo(
                    productId = productId,
                    type = type,
                    priceFormatted = priceFormatted,
                    priceInMicros = priceMicros,
                    isProductPurchased = purchaseSettings.isProductPurchased(productId),
                    isActiveSubscription = purchaseSettings.isActiveSubscription(productId)
                )
            }
            productsState.value = productInfoList
        }
    }

    /**
     * Starts the store's purchase flow of productId over activity; false when the store gave no
     * details of it (none loaded), so there is nothing to buy.
     */
    fun launchPurchase(activity: Activity, productId: String): Boolean {
        val details = productDetailsMap[productId] ?: return false
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // Subscriptions use the token of their first offer; in-app details have no subscription
        // offers, so no token is set for them.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        // True means only that the flow started; the purchase itself arrives later through the
        // client's listener.
        return Logger5.isOk(billingClient.launchBillingFlow(activity, params))
    }

    suspend fun queryAllPurchases() {
        if (!connected) {
            errorsFlow.emit(BillingErrorEvent(BillingErrorType.BILLING_CONNECTION_ERROR))
            return
        }
        // In-app purchases are queried before subscriptions, and each type is queried only if some
        // product has that type.
        if (products.hasInappProducts()) queryPurchasesByType(BillingClient.ProductType.INAPP)
        if (products.hasSubscriptionProducts())
            queryPurchasesByType(BillingClient.ProductType.SUBS)
    }

    private suspend fun queryPurchasesByType(type: String) {
        val queryParams =
            QueryPurchasesParams.newBuilder().setProductType(type).build()
        val result = billingClient.queryPurchasesAsync(queryParams)
        if (!Logger5.isOk(result.billingResult)) {
            val errorCode = result.billingResult.responseCode
            errorsFlow.emit(BillingErrorEvent(BillingErrorType.QUERY_PURCHASES_ERROR, errorCode))
            return
        }
        // Purchases are recorded before the absent-product check runs. An INAPP query is checked
        // as ACKNOWLEDGED, so CONSUMED products are never part of that check.
        handlePurchases(result.purchasesList)
        processPurchasesOfType(result.purchasesList,
            if (type == BillingClient.ProductType.INAPP)
                PurchaseType.ACKNOWLEDGED
            else PurchaseType.SUBSCRIPTION)
    }

    companion object {
        private fun List<Purchase2>.hasInappProducts() = any {
            it.type.typeToString() == BillingClient.ProductType.INAPP
        }

        private fun List<Purchase2>.hasSubscriptionProducts() = any {
            it.type.typeToString() == BillingClient.ProductType.SUBS
        }

        /**
         * Both in-app kinds map to INAPP, so consumables and non-consumables are queried and
         * priced together.
         */
        private fun PurchaseType.typeToString() = when (this) {
            PurchaseType.ACKNOWLEDGED, PurchaseType.CONSUMED -> BillingClient.ProductType.INAPP
            PurchaseType.SUBSCRIPTION -> BillingClient.ProductType.SUBS
        }

        /**
         * Skips phases priced at 0, such as a free trial. For example, phases of 0 and 4990000
         * micros yield the second one. This needs at least one offer and one paid phase; otherwise
         * first throws NoSuchElementException.
         */
        private fun ProductDetails.getPricingPhase() =
            subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first {
                it.priceAmountMicros > 0L
            }
    }
}
