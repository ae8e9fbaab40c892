package unnamed

/**
 * A billing failure: the step that failed and the store's response code, when it gave one.
 */
data class BillingErrorEvent(val type: BillingErrorType, val responseCode: Int? = null)
