/*
 * Base for a coroutine dispatcher that keeps a use count and an optional local FIFO of tasks run
 * on the calling thread. incrementCount and decrementCount must be paired with the same flag, and
 * shutdown is called once the count drops to zero or below after a regular use was counted.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class LimitedDispatcherBase extends CoroutineDispatcher {
    public static final int DEFAULT_TASK_MODE;

    public TaskDeque localQueue;
    // Unconfined usages are counted in the upper 32 bits, regular ones in the lower bits.
    public long activeCount;
    public boolean nonDaemonPresent;

    static {
        DEFAULT_TASK_MODE = 0;
    }

    public abstract long processNextEvent();

    public final void incrementCount(boolean z) {
        // A true flag adds 2^32 and a false one adds 1, so two unconfined uses and one regular
        // give 2 * 2^32 + 1.
        this.activeCount = (z ? 4294967296L : 1L) + this.activeCount;
        if (z) {
            return;
        }
        this.nonDaemonPresent = true;
    }

    public final void decrementCount(boolean z) {
        this.activeCount -= z ? 4294967296L : 1L;
        // If only flagged uses were ever counted, nonDaemonPresent stays false and reaching zero
        // does not call shutdown.
        if (this.activeCount > 0L || !this.nonDaemonPresent) {
            return;
        }
        shutdown();
    }

    public abstract void shutdown();

    public final boolean runLocalTask() {
        QueuedTask runnable;
        TaskDeque taskDeque = this.localQueue;
        if (taskDeque == null) {
            return false;
        }
        if (taskDeque.isEmpty()) {
            runnable = null;
        } else {
            // Tasks run in insertion order, one per call; the return value tells the caller
            // whether one ran.
            runnable = (QueuedTask) taskDeque.removeFirst();
        }
        QueuedTask runnable2 = runnable;
        if (runnable2 == null) {
            return false;
        }
        runnable2.run();
        return true;
    }

    public final void enqueueLocal(QueuedTask task) {
        TaskDeque taskDeque = this.localQueue;
        if (taskDeque == null) {
            taskDeque = new TaskDeque();
            this.localQueue = taskDeque;
        }
        taskDeque.addLast(task);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final CoroutineDispatcher limitedParallelism(int i, String str) {
        DispatcherChecks.checkParallelism(i);
        return str != null ? new NamedDispatcher(this, str) : this;
    }
}
