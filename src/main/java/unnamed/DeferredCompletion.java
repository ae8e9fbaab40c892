/*
 * When a SessionJobHandle completes, reads its final state and passes it to a SelectCallback,
 * unwrapped to a plain value unless the state is a FailedState.
 */
package unnamed;

public final class DeferredCompletion extends AbstractSubscriber {

    public final SessionJobHandle future;
    public final SelectCallback callback;

    public DeferredCompletion(SessionJobHandle future, SelectCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(Throwable error) {
        SessionJobHandle future = this.future;
        Object state = future.getState();
        // A FailedState is passed through as is, so the callback can tell a failure apart from a
        // successful value.
        Object valueOrException = !(state instanceof FailedState) ? CoroutineUtils.unwrapValue(state) : state;
        callback.select(future, valueOrException);
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }
}
