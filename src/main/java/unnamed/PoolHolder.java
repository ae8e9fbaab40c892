/*
 * Holds two shared static instances, each built with 4, and a factory for a MaxTimeout set to the
 * largest long value.
 */
package unnamed;

public final class PoolHolder {
    public static final PermissionHelper PERMISSION_HELPER = new PermissionHelper(4);
    public static final TimeoutPolicy TIMEOUT_POLICY = new TimeoutPolicy(4);

    public static MaxTimeout createTimeoutValue() { return new MaxTimeout(Long.MAX_VALUE); }
}
