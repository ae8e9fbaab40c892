package unnamed

/**
 * A completed purchase of products, as the store reported it.
 */
data class PurchaseData(
    val products: List<BillingProduct>,
    val purchaseToken: String,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean
)
