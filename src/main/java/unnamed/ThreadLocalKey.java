/*
 * A ContextKey identified by the ThreadLocal it wraps.
 */
package unnamed;

public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    /**
     * Keys wrapping the same ThreadLocal are equal and hash alike, so a fresh key for that
     * ThreadLocal finds entries stored under an earlier key.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey) || !ObjectChecks.areEqual(this.threadLocal, ((ThreadLocalKey) other).threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
