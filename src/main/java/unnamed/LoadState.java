package unnamed;

/**
 * Ad load states in declaration order. ordinal() and values() follow this order.
 */
public enum LoadState {
    Idle,
    Requesting,
    Loading,
    Success,
    Failed,
    Destroyed,
    Expired;
}
