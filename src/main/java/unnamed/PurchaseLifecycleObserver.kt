package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch

/**
 * Connects the billing client while the activity lives: once connected it loads the products and
 * the user's purchases, and it disconnects when the activity is destroyed.
 */
internal class PurchaseLifecycleObserver(private val holder: ViewModelStateHolder) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        holder.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Any result but OK leaves the client marked unconnected and loads nothing.
                holder.connected = Logger5.isOk(result)
                if (holder.connected) {
                    // The owner's lifecycle scope cancels the loading if the activity is destroyed
                    // first.
                    owner.lifecycleScope.launch {
                        // Products load before purchases are queried, one after the other in the
                        // same coroutine.
                        holder.loadProductDetails()
                        holder.queryAllPurchases()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // A lost service only marks the state. No reconnection is started here.
                holder.connected = false
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        holder.billingClient.endConnection()
        holder.connected = false
    }
}
