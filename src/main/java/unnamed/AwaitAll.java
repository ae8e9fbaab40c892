/*
 * Suspends a coroutine until a set of Deferred values complete. await starts every deferred and
 * registers one completion node per deferred, all bound to a single cancellable continuation. It
 * then gives every node a shared disposer for their completion handles. The disposer runs at once
 * or only on cancellation, depending on the continuation's state once registration ends. The
 * volatile counter starts at the number of deferreds and is exposed through a public atomic field
 * updater, so code holding this object can change it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

public final class AwaitAll {
    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER =
                            AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompletedCount$volatile");
    @SuppressWarnings("unused")
    private volatile int notCompletedCount$volatile;
    public final Deferred[] deferreds;


    public AwaitAll(Deferred[] deferreds) {
        this.deferreds = deferreds;
        // Starts equal to the array length, so an empty array begins at zero.
        this.notCompletedCount$volatile = deferreds.length;
    }

    public final Object await(Continuation continuation) {
        CancellableContinuation c = new CancellableContinuation(1, ContinuationHelper.intercepted(continuation));

        c.initCancellability();
        Deferred[] list = this.deferreds;
        int n = list.length;
        AwaitAllNode[] nodes = new AwaitAllNode[n];
        for (int i = 0; i < n; i++) {
            Deferred deferred = list[i];
            deferred.start();
            AwaitAllNode node = new AwaitAllNode(this, c);
            node.handle = JobHelper.invokeOnCompletion(deferred, true, node);
            nodes[i] = node;
        }

        DisposeHandlersOnCancel disposer = new DisposeHandlersOnCancel(nodes);

        Deferred[] pending = this.deferreds;
        int count = pending.length;
        for (int j = 0; j < count; j++) {
            AwaitAllNode registered = nodes[j];
            registered.getClass();
            // The disposer is attached only after every node has its handle, and the write is
            // volatile so threads running completion handlers see it.
            UnsafeAccess.UNSAFE.putObjectVolatile(registered, AwaitAllNode.DISPOSER_OFFSET, disposer);
        }

        // A deferred that finished during registration may already have moved the continuation out
        // of its incomplete state, so no cancellation callback could follow and the handles are
        // disposed here instead.
        if (!(c.getState() instanceof IncompleteState)) {
            disposer.disposeAll();
        } else {
            c.invokeOnCancellation(disposer);
        }

        return c.getResult();
    }
}
