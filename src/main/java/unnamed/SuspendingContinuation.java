/*
 * Holds the state fields of a suspending function and, when resumed, stores the result and calls
 * ErrorReporter.report again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendingContinuation extends ContinuationBase {
    public Collector collector;
    public FlowSource emitter;
    public long delayMillis;
    public FlowSource sourceFlow;
    public Function1 transform;
    public Object result;
    public int resumeState;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState, leaving its lower bits intact, before this frame is
        // handed back to report.
        this.resumeState |= Integer.MIN_VALUE;
        return ErrorReporter.report(null, null, 0L, this);
    }
}
