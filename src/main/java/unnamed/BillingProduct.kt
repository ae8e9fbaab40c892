package unnamed

/**
 * A product sold in the store: its id and how its purchase is handled.
 */
data class BillingProduct(val productId: String, val type: PurchaseType)

/** The product under the name the billing code uses. */
typealias Purchase2 = BillingProduct
