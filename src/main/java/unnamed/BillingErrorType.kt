package unnamed

/**
 * The step of the billing flow that failed.
 */
enum class BillingErrorType {
    BILLING_CONNECTION_ERROR,
    QUERY_PRODUCT_DETAILS_ERROR,
    QUERY_PURCHASES_ERROR,
    PURCHASE_ERROR,
    ACKNOWLEDGE_ERROR,
    CONSUME_ERROR,
    NO_PRODUCTS_ERROR
}
