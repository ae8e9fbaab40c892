/*
 * Holds the suspended state of BitmapUtils.collectEach between resumptions, in the usual Kotlin
 * coroutine form: the fields keep values saved across suspension points, and label records which
 * point to continue from.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CollectContinuation extends Continuation2 {
    public FlowSource flow;
    public Function2 collector;
    public Iterator iterator;
    public FlowItem current;
    public Collection pending;
    public Collection items;
    public boolean started;
    public int index;
    public int count;
    public long savedTimestamp;
    public int savedCount;
    public int savedTotal;
    public int savedIndex;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label = i | Integer.MIN_VALUE;
        // collectEach is re-entered with empty arguments and this continuation, and it resumes
        // from the saved fields and label.
        return BitmapUtils.collectEach(null, null, 0, null, this);
    }

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }
}
