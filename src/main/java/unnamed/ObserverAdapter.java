/*
 * Bridges a source observer to a ValueObserver downstream. Completion and errors pass straight
 * through, and cancel disposes upstream.
 */
package unnamed;

public final class ObserverAdapter extends DeferredValueObserver implements SourceObserver {
    public DisposableHandle upstream;

    public ObserverAdapter(ValueObserver downstream) {
        super(downstream);
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        // Only a valid new upstream is accepted, and downstream then subscribes to this adapter
        // rather than to upstream.
        if (DisposableChecks.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public final void cancel() {
        // State 4 is set and the held value is cleared before upstream is disposed.
        this.set(4);
        this.value = null;
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }
}
