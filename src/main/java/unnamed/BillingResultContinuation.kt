/*
 * Routes a billing result into the state holder by step: an i of 0 is the connection setup, and
 * any other i is treated as a purchase failure.
 */
package unnamed

import com.android.billingclient.api.BillingResult

suspend fun BillingResult.billingResult(
    i: Int,
    billingTask: ViewModelStateHolder,
) {
    when (i) {
        0 ->
            if (!isOk) {
                billingTask._billingConnectionState = false
                billingTask._events.emit(
                    BillingError(
                        BillingErrorType.BILLING_CONNECTION_ERROR,
                        responseCode
                    )
                )
            } else {
                // Only once the connection is marked as up are products loaded, and then purchases
                // synced, in that order.
                billingTask._billingConnectionState = true
                billingTask.loadProducts()
                billingTask.syncPurchases()
            }
        else ->
            billingTask._events.emit(
                BillingError(
                    BillingErrorType.PURCHASE_ERROR,
                    responseCode
                )
            )
    }
}
