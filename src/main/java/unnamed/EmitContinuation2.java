/*
 * Coroutine state for FlowEmitter.emit: on resumption it stores the result and calls emit again,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends Continuation2 {
    public final FlowEmitter owner;
    public Object result;
    public int label;

    public EmitContinuation2(FlowEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this call as a
        // resumption rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
