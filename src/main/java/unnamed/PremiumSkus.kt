package unnamed

/**
 * The product ids that give premium: lifetime purchases and monthly subscriptions.
 */
object PremiumSkus {
    @JvmField
    val skus: List<String> = listOf("premium")

    @JvmField
    val extraSkus: List<String> = listOf("premium2")

    /**
     * These count as premium only while also active (isActiveSubscription).
     */
    @JvmField
    val subscriptionProductIds: List<String> = listOf("monthly_subscription", "monthly_subscription2")
}
