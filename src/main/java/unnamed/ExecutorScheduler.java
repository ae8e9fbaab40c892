/*
 * Submits each scheduled runnable to the wrapped executor and tracks it in a shared container
 * until the worker is disposed. Once disposed, or after the executor rejects a task, schedule
 * returns the empty disposable instead of a live handle.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Works with a {@link ScheduledExecutorService} and runs Disposable actions.
 */
public final class ExecutorScheduler extends SchedulerWorker {
    public final ScheduledExecutorService executor;
    public final DisposableContainer tasks;

    public volatile boolean disposed;

    public ExecutorScheduler(final ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new DisposableContainer(0);
    }

    @Override
    public final Disposable3 schedule(final Runnable task, final TimeUnit unit) {
        final EmptyDisposable empty = EmptyDisposable.INSTANCE;
        if (disposed) {
            return empty;
        }
        final ScheduledRunnable runnable = new ScheduledRunnable(task, tasks);
        // Registered before submission, so the task is already in the container by the time it can
        // start running.
        tasks.forLens(runnable);
        final ExecutorService executor = this.executor;
        try {
            runnable.setFuture(executor.submit((Callable) runnable));
            return runnable;
        } catch (RejectedExecutionException ex) {
            dispose();
            CoroutineDelayer.onError(ex);
            return empty;
        }
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }


}
