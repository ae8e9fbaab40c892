/*
 * Owns a scheduled thread pool and an initially empty concurrent map, both created by the
 * constructor. The pool size is computed once, when the class is initialized.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorHolder {
    public static final int POOL_SIZE;

    public final ScheduledThreadPoolExecutor executor;

    public final ConcurrentHashMap tasks;

    // One thread less than the processor count, kept between 2 and 4
    static {
        // With 8 processors, min(7, 4) gives 4. With 2 processors, min(1, 4) gives 1, which max
        // raises to 2.
        POOL_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    }

    public ExecutorHolder() {
        super();
        this.executor = new ScheduledThreadPoolExecutor(ExecutorHolder.POOL_SIZE);
        this.tasks = new ConcurrentHashMap<>();
    }
}
