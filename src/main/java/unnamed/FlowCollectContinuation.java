/*
 * Holds the suspended locals of RetryingFlow.collect across suspension points. invokeSuspend
 * stores the resumed result, sets the label's sign bit, and re-enters collect with this
 * continuation. The collector argument is null because the saved collector lives in L$0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public FlowCollector L$0;
    public Throwable L$1;
    public int I$0;
    public int I$1;
    public long J$0;

    public final RetryingFlow this$0;

    public FlowCollectContinuation(RetryingFlow $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
