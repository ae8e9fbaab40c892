/*
 * Timed task that passes its time value to TimedTask and runs a wrapped Runnable; its string form
 * is the parent's text followed by the Runnable's.
 */
package unnamed;

public final class DelayedTask extends TimedTask {
    public final Runnable task;

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.task).toString();
    }

    public DelayedTask(long j, Runnable runnable) {
        super(j);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
