package unnamed

/**
 * Told when the premium state read from the billing store changes.
 */
interface PurchaseStateListener {
    /**
     * value is the new premium state: true means premium.
     */
    fun onChanged(value: Boolean)
}
