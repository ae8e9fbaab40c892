/*
 * Continuation wrapper that saves and restores thread-context elements when a coroutine is
 * resumed. The constructor makes sure the context carries UndispatchedTag. Unless the delegate
 * runs on a CoroutineDispatcher, it also captures the thread-context state into a per-thread slot.
 * afterResume and onFinished restore any saved state. afterResume then applies the delegate's
 * context around resumeWith and undoes it afterwards, unless a nested ScopedCoroutine reports that
 * it has already restored it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ScopedCoroutine extends ScopedContinuation {
    public final ThreadLocal contextHolder;
    private volatile boolean threadLocalIsSet;

    public ScopedCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // UndispatchedTag is added only when missing, so an existing tag is kept.
        super(continuation, coroutineContext.get(UndispatchedTag.INSTANCE) == null ? coroutineContext.plus(UndispatchedTag.INSTANCE) : coroutineContext);
        this.contextHolder = new ThreadLocal();
        if (continuation.getContext().get(PluginStrategy.variant7) instanceof CoroutineDispatcher) {
            return;
        }
        // An update followed at once by a restore captures the state to save without leaving it
        // applied.
        Object state = ThreadContext.update(coroutineContext, null);
        ThreadContext.restore(coroutineContext, state);
        saveThreadContext(coroutineContext, state);
    }

    public final void saveThreadContext(CoroutineContext coroutineContext, Object obj) {
        // The volatile flag lets the other methods skip thread-local work when nothing was ever
        // saved.
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair(coroutineContext, obj));
    }

    public final boolean isContextRestored() {
        // Returns false only if a save once happened and this thread's slot is already empty,
        // meaning the restore has run. The slot is cleared in every case.
        boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !z;
    }

    public final void restoreThreadContext() {
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.contextHolder.get();
            if (pair != null) {
                ThreadContext.restore((CoroutineContext) pair.b, pair.c);
            }
            this.contextHolder.remove();
        }
    }

    @Override
    public final void onFinished() {
        restoreThreadContext();
    }

    @Override
    public final void afterResume(Object obj) {
        restoreThreadContext();
        Object result = SharedUtils.toResult(obj);
        Continuation continuation = this.delegate;
        CoroutineContext context = continuation.getContext();
        Object state = ThreadContext.update(context, null);
        ScopedCoroutine undispatched = state != ThreadContext.NO_ELEMENTS ? RegexUtils.findScopedCoroutine(continuation, context, state) : null;
        try {
            continuation.resumeWith(result);
        } finally {
            // Restores here only when there is no nested undispatched coroutine, or when it has
            // not already done the restore, so the state is never restored twice.
            if (undispatched == null || undispatched.isContextRestored()) {
                ThreadContext.restore(context, state);
            }
        }
    }
}
