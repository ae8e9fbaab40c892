/*
 * Coroutine scope owned by a ScreenFragment. Its context combines a job created per scope with the
 * main dispatcher, so launched work runs on that dispatcher and stops when the job is cancelled,
 * as ScreenFragment does in onDestroyView. Subclasses supply onStart.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public abstract class ScreenScope implements CoroutineScope {
    public final ScreenFragment fragment;

    public final TlsVersionParser presenter;
    public final EmptyJob job = CoroutineUtils.newEmptyJob();

    public ScreenScope(ScreenFragment screenFragment, TlsVersionParser presenter) {
        this.fragment = screenFragment;
        this.presenter = presenter;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        DispatcherHolder dispatcherHolder = Dispatchers.defaultDispatcher;
        MainDispatcher mainDispatcher = MainDispatcherLoader.mainDispatcher;
        return RetrofitUtils.combine(this.job, mainDispatcher);
    }

    public abstract void onStart();
}
