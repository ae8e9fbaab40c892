/*
 * Maps a successful upstream value to a new ResultSource and subscribes to it through a
 * MultiAdapter, so the downstream gets the inner source's outcome. Upstream errors and completion
 * pass straight through. Before the inner source is subscribed, the object itself, as an
 * AtomicReference, is checked for disposal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver extends AtomicReference implements ResultObserver, DisposableResource {
    public final Mapper mapper;
    public final ResultObserver downstream;
    public DisposableResource upstream;

    public MaybeFlatMapObserver(ResultObserver resultObserver, Mapper mapper) {
        this.downstream = resultObserver;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        if (Disposables.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        // Disposes both the reference this object holds and the upstream, so cancellation reaches
        // whichever stage is active.
        Disposables.dispose(this);
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        ResultSource resultSource;
        try {
            Object objApply = this.mapper.apply(obj);
            DurationMath.requireNonNull(objApply, "The mapper returned a null MaybeSource");
            resultSource = (ResultSource) objApply;
        } catch (Exception e) {
            // A mapper exception, or a null result rejected by requireNonNull, ends the stream
            // with onError instead of subscribing.
            RegexUtils.throwIfFatal(e);
            this.downstream.onError(e);
            return;
        }
        if (Disposables.isDisposed((DisposableResource) get())) {
            return;
        }
        resultSource.subscribe(new MultiAdapter(this));
    }
}
