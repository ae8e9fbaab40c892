/*
 * Schedules a continuation resume: when this timed task runs, it resumes the continuation on the
 * stored dispatcher without re-dispatching it. toString appends the continuation to the base
 * task's text.
 */
package unnamed;

public final class DelayedResumeTask extends TimedTask {
    public final kotlinx.coroutines.b dispatcher;
    public final CancellableContinuation cont;

    public DelayedResumeTask(kotlinx.coroutines.b dispatcher, long timeNanos, CancellableContinuation cont) {
        super(timeNanos);
        this.dispatcher = dispatcher;
        this.cont = cont;
    }

    @Override
    public final void run() {
        cont.resumeUndispatched(dispatcher);
    }

    @Override
    public final String toString() {
        return super.toString() + this.cont;
    }
}
