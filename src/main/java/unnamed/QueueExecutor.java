/*
 * Lets any thread enqueue tasks while one thread runs them in drainQueue, parking while the queue
 * is empty. The runner field is the handshake: drainQueue publishes its thread before parking,
 * execute unparks whatever it finds, and shutdown installs shutdownMarker and then runs leftover
 * tasks on the calling thread.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Single-consumer queue executor. Submitted runnables are queued and run by the thread that drains the queue.
 */
public final class QueueExecutor extends ConcurrentLinkedQueue<Runnable> implements Executor {
    public static final Logger logger = Logger.getLogger(QueueExecutor.class.getName());
    public static final Object shutdownMarker = new Object();

    /**
     * The {@code Thread} parked while waiting for tasks, {@code null} if none is waiting, or {@code shutdownMarker} once the executor is shut down.
     */
    public volatile Object runner;

    @Override
    public final void execute(Runnable task) {
        // The task is enqueued before runner is read, so a drainer that has published itself
        // either finds it on its next poll or gets unparked. LockSupport.unpark on a null runner
        // does nothing.
        add(task);

        Object runner = this.runner;
        if (runner != shutdownMarker) {
            LockSupport.unpark((Thread) runner);
        } else {
            // If remove fails, another thread has already polled the task, and no exception is
            // thrown.
            if (remove(task) && ExecutorConfig.rejectAfterShutdown) {
                throw new RejectedExecutionException();
            }
        }
    }

    public final void drainQueue() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }

        Runnable task = poll();
        if (task == null) {
            runner = Thread.currentThread();
            try {
                // park can return without an unpark, so the queue is polled again each time
                // instead of assuming a task arrived.
                while ((task = poll()) == null) {
                    LockSupport.park(this);
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                }
            } finally {
                runner = null;
            }
        }

        // Keeps running until the queue is empty; a throwing task is logged and does not stop the
        // rest.
        do {
            try {
                task.run();
            } catch (Throwable throwable) {
                logger.log(Level.WARNING, "Runnable threw exception", throwable);
            }
        } while ((task = poll()) != null);
    }

    public final void shutdown() {
        runner = shutdownMarker;

        Runnable task;
        while ((task = poll()) != null) {
            try {
                task.run();
            } catch (Throwable throwable) {
                logger.log(Level.WARNING, "Runnable threw exception", throwable);
            }
        }
    }
}
