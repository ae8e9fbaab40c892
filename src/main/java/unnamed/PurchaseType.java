/*
 * Three purchase kinds: consumed, acknowledged and subscription.
 */
package unnamed;

public enum PurchaseType {
    CONSUMED,
    ACKNOWLEDGED,
    SUBSCRIPTION
}
