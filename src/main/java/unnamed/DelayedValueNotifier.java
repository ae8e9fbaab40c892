/*
 * Holds a value and defers updates to it: newValue posts the value to the handler after a fixed
 * delay, while setValueNow passes it straight to the superclass. Scheduling happens under the
 * inherited lock a, and the most recently posted task is kept so the next call can act on it.
 */
package unnamed;

import android.os.Handler;

import com.smaato.sdk.core.util.Objects;

public final class DelayedValueNotifier extends com.smaato.sdk.core.util.notifier.a {

    /**
     * Task from the latest newValue call; replaced on every call while the lock is held.
     */
    public IndexedRunnable pendingPosterTask;
    public final Handler handler;
    public final long delayMillis;
    public final IndexedConsumer cleanupTask;

    public DelayedValueNotifier(Object initialValue, long delayMillis, Handler handler) {
        super(initialValue);
        this.handler = Objects.requireNonNull(handler);
        this.delayMillis = delayMillis;
        this.cleanupTask = new IndexedConsumer(7, this, handler);
    }

    /**
     * Bypasses the delay and the pending task.
     */
    public final void setValueNow(Object obj) {
        super.newValue(obj);
    }

    @Override
    public final void newValue(Object value) {
        synchronized (a) {
            // Drops the pending post before the new value is scheduled.
            Objects.onNotNull(this.pendingPosterTask, this.cleanupTask);
            // A fresh task is built per value, so each post carries the value from its own call.
            this.pendingPosterTask = new IndexedRunnable(29, this, value);
            this.handler.postDelayed(this.pendingPosterTask, this.delayMillis);
        }
    }
}
