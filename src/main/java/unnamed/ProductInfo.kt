package unnamed

/**
 * A product as the premium screen shows it: its price and whether the user owns it.
 */
data class ProductInfo(
    val productId: String,
    val type: PurchaseType,
    val priceFormatted: String,
    val priceInMicros: Long,
    val isProductPurchased: Boolean,
    val isActiveSubscription: Boolean
)
