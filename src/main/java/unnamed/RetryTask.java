/*
 * Holds a tagged request task with a priority, atomic lifecycle flags and a lock that guards the
 * current pending request. release first marks the pending request active in the cached editor,
 * then, if the task is started and neither stopped nor destroyed, marks it inactive and records it
 * with the configured interval.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RetryTask {
    /**
     * Current request; the methods here read it only while holding lock, and each does nothing
     * when it is null.
     */
    public PendingRequest pending;
    public final String tag;
    public final RetryCallback callback;
    public final int priority;
    public final RetryConfig config;
    public final CopyOnWriteArrayList listeners;
    public final Object lock;
    public final AtomicBoolean started;
    public final AtomicBoolean stopped;
    public final AtomicBoolean destroyed;
    public final Fetcher cachedValue;
    public volatile long lastTime = 0L;

    public RetryTask(final int priority, final String tag, final RetryConfig config, final RetryCallback callback) {
        // These getClass() calls reject a null tag, config or callback with NullPointerException
        // before any field is set.
        tag.getClass();
        config.getClass();
        callback.getClass();
        this.priority = priority;
        this.tag = tag;
        this.config = config;
        this.callback = callback;
        this.cachedValue = new Fetcher(FetchMode.DEFAULT_MODE);
        this.listeners = new CopyOnWriteArrayList();
        this.started = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.destroyed = new AtomicBoolean(false);
        this.lock = new Object();
    }

    public final boolean isReady() {
        return this.started.get() && !this.destroyed.get() && !this.stopped.get();
    }

    public final void releaseCurrent() {
        synchronized (this.lock) {
            PendingRequest pending = this.pending;
            if (pending != null) {
                CacheBase value = (CacheEditor) this.cachedValue.getValue();
                value.getClass();
                value.setActive(pending, true);
            }
        }
    }

    public final void release() {
        synchronized (this.lock) {
            // Calling releaseCurrent while already holding lock works because Java monitors are
            // reentrant.
            this.releaseCurrent();
            if (this.isReady()) {
                PendingRequest pending = this.pending;
                if (pending != null) {
                    CacheBase value = (CacheEditor) this.cachedValue.getValue();
                    long interval = this.config.interval;
                    value.getClass();
                    Boolean result = null;
                    // Any failure in setActive or record is swallowed, leaving result null, which
                    // is then compared against TRUE.
                    try {
                        value.setActive(pending, false);
                        value.record(interval, pending);
                        result = Boolean.TRUE;
                    } catch (Throwable e) {
                        // a failure leaves result as null
                    }
                    CoroutineDelayer.compareResult(result, Boolean.TRUE);
                }
            }
        }
    }
}
