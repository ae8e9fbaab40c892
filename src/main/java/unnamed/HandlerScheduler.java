/*
 * Scheduler that runs work through one Android Handler: each worker wraps the same handler, and
 * direct tasks are posted to it.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends BaseScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final SchedulerWorker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public final DisposableTask scheduleDirect(Runnable runnable) {
        if (TimeUnit.NANOSECONDS != null) {
            // The RunnableScheduled wrapper is both the task posted with zero delay and the
            // DisposableTask handed back.
            RunnableScheduled runnableScheduled = new RunnableScheduled(this.handler, runnable);
            this.handler.postDelayed(runnableScheduled, 0L);
            return runnableScheduled;
        }
        NullGuard.fail("unit == null");
        return null;
    }
}
