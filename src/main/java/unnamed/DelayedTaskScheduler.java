/*
 * Periodically evicts expired DelayedTask entries from a concurrent queue and hands each removed
 * task to a TaskDispatcher for disposal. When a time unit is given, the constructor starts a
 * one-thread scheduled executor that runs this sweep with a fixed delay equal to the interval.
 * With a null unit there is no executor, no future and no sweep, and the delay is zero. Tasks need
 * to sit in expiration order, because a sweep stops at the first unexpired entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements Runnable {
    public final long delayNanos;
    public final TaskDispatcher dispatcher;
    public final ScheduledFuture future;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue tasks;
    public final ThreadFactory threadFactory;

    public DelayedTaskScheduler(long j, TimeUnit timeUnit, ThreadFactory threadFactory) {
        // Converts the interval to nanoseconds once, so 60 with TimeUnit.SECONDS becomes
        // 60,000,000,000 for the scheduling call.
        this.delayNanos = timeUnit != null ? timeUnit.toNanos(j) : 0;
        this.tasks = new ConcurrentLinkedQueue();
        this.dispatcher = new TaskDispatcher(0);
        this.threadFactory = threadFactory;
        ScheduledExecutorService scheduledExecutorService = timeUnit != null ? Executors.newScheduledThreadPool(1, WorkerScheduler.evictorThreadFactory) : null;
        this.executor = scheduledExecutorService;
        // The first sweep runs one interval after construction, and each later sweep runs one
        // interval after the previous one finishes.
        this.future = scheduledExecutorService != null ? scheduledExecutorService.scheduleWithFixedDelay(this, this.delayNanos, this.delayNanos, TimeUnit.NANOSECONDS) : null;
    }

    // Removes expired tasks from the head of the queue, stopping at the first one still alive.
    @Override
    public final void run() {
        ConcurrentLinkedQueue concurrentLinkedQueue = this.tasks;
        if (!concurrentLinkedQueue.isEmpty()) {
            long nanoTime = System.nanoTime();
            Iterator it = concurrentLinkedQueue.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                DelayedTask delayedTask = (DelayedTask) next;
                // With nanoTime 400, a task expiring at 500 ends the sweep and leaves it and every
                // later task queued.
                if (delayedTask.expirationNanos > nanoTime) {
                    return;
                }
                // The removal result is checked because another thread may take the same task
                // concurrently; only a successful remover disposes it, so disposal happens once.
                if (concurrentLinkedQueue.remove(next)) {
                    this.dispatcher.removeAndDispose(delayedTask);
                }
            }
        }
    }
}
