/*
 * Maps each upstream item to a completable source, subscribes an inner observer to that source,
 * and signals the downstream once the upstream and every inner source have finished. The inherited
 * atomic integer counts active sources: it starts at 1 for the upstream, each item adds one, and
 * each onComplete call subtracts one, so zero means everything is done. Errors go into a shared
 * collector; an error disposes everything and, if the count was still positive, is delivered at
 * once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapObserver extends AtomicInteger
        implements DisposableResource, StreamObserver {
    public DisposableResource upstream;
    public volatile boolean disposed;
    public final CompletionObserver downstream;
    public final MapperFunction mapper;
    public final ErrorCollector errors;
    public final DisposableContainer queue;

    public FlatMapObserver(CompletionObserver downstream, MapperFunction mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errors = new ErrorCollector();
        this.queue = new DisposableContainer(0);
        // Setting the count to 1 accounts for the upstream itself, so inner sources that finish
        // early cannot bring it to zero while the upstream is still active.
        lazySet(1);
    }

    @Override
    public final void onSubscribe(DisposableResource next) {
        if (DisposableChecks.validate(this.upstream, next)) {
            this.upstream = next;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.upstream.dispose();
        this.queue.dispose();
    }

    @Override
    public final void onComplete() {
        // Example: the upstream plus two items make the count 3, so it must drop three times
        // before the downstream sees either completion or the collected error.
        if (decrementAndGet() == 0) {
            ErrorCollector atomicThrowable = this.errors;
            atomicThrowable.getClass();
            Throwable terminated = ThrowableAccumulator.terminate(atomicThrowable);
            CompletionObserver observer = this.downstream;
            if (terminated != null) {
                observer.onError(terminated);
            } else {
                observer.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        ErrorCollector atomicThrowable = this.errors;
        atomicThrowable.getClass();
        if (ThrowableAccumulator.addThrowable(atomicThrowable, error)) {
            this.dispose();
            // getAndSet(0) reads and zeroes the count in one step, so this error reaches the
            // downstream only if the count was still positive. A later onComplete then decrements
            // to -1, never 0, and cannot signal again.
            if (this.getAndSet(0) > 0) {
                Throwable terminated = ThrowableAccumulator.terminate(atomicThrowable);
                CompletionObserver observer = this.downstream;
                observer.onError(terminated);
            }
        } else {
            // A throwable the collector does not accept goes to reportUndeliverable instead of the
            // downstream.
            CoroutineDelayer.reportUndeliverable(error);
        }
    }

    @Override
    public final void onNext(Object obj) {
        CompletionSource source;
        try {
            source = (CompletionSource) this.mapper.apply(obj);
        } catch (Throwable error) {
            RegexUtils.throwIfFatal(error);
            // The mapper failed, so the upstream is stopped before the error is routed through
            // onError.
            this.upstream.dispose();
            this.onError(error);
            return;
        }

        // The count is raised before subscribing, so an inner source that completes synchronously
        // cannot bring it to zero too early.
        getAndIncrement();
        InnerCompletionObserver innerObserver = new InnerCompletionObserver(this, 2);

        // After dispose, or when the container refuses the observer, the source is never
        // subscribed.
        if (!this.disposed && this.queue.add(innerObserver)) {
            source.subscribe(innerObserver);
        }
    }
}
