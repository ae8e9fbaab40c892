/*
 * Schedules tasks on one thread worker and tracks them in two containers grouped under a single
 * parent. After disposal, new work is dropped: schedule returns a no-op handle and scheduleDirect
 * does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SchedulerWorker extends BaseWorker {
    public final ThreadWorker executor;
    public final DisposableContainer immediateTasks;
    public final DisposableContainer delayedTasks;
    public final DisposableContainer tasks;
    public volatile boolean disposed;

    public SchedulerWorker(ThreadWorker threadWorker) {
        this.executor = threadWorker;
        DisposableContainer disposableContainer = new DisposableContainer(1);
        this.immediateTasks = disposableContainer;
        DisposableContainer disposableContainer2 = new DisposableContainer(0);
        this.delayedTasks = disposableContainer2;
        DisposableContainer disposableContainer3 = new DisposableContainer(1);
        this.tasks = disposableContainer3;
        // Nesting both containers inside tasks lets dispose() clear immediate and delayed work
        // with a single call.
        disposableContainer3.add(disposableContainer);
        disposableContainer3.add(disposableContainer2);
    }

    @Override
    public final DisposableResource schedule(Runnable runnable, TimeUnit timeUnit) {
        return this.disposed ? NoOpDisposable.INSTANCE : this.executor.submit(runnable, TimeUnit.NANOSECONDS, this.delayedTasks);
    }

    @Override
    public final void scheduleDirect(ScheduledAction scheduledAction) {
        if (this.disposed) {
            return;
        }
        this.executor.submit(scheduledAction, TimeUnit.MILLISECONDS, this.immediateTasks);
    }

    @Override
    public final void dispose() {
        // The volatile flag makes any dispose call after the first return early.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.tasks.dispose();
    }
}
