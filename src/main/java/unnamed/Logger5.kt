/*
 * Tells whether a Play Billing result succeeded by checking that its response code is OK.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/**
 * Reads the store's results.
 */
object Logger5 {
    @JvmStatic
    fun isOk(result: BillingResult): Boolean = result.responseCode == BillingClient.BillingResponseCode.OK
}
