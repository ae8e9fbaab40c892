/*
 * Reduces an upstream stream to one signal for a ResultObserver. The first item goes out via
 * onSuccess, a stream with no items via onComplete, and a failure via onError. done lets only one
 * of these reach downstream; a later error goes to CoroutineDelayer.onError.
 */
package unnamed;

/** Emits the first item to the downstream observer, then cancels the upstream. */
public final class ElementAtSubscriber implements StreamSubscriber, Disposable3 {

    public StreamSubscription upstream;

    public long count;

    public boolean done;
    
    public final ResultObserver downstream;

    public ElementAtSubscriber(ResultObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(StreamSubscription s) {

        if (SubscriptionUtil.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);

            // Demand is unbounded, since only the first item is used and receiving it cancels
            // upstream.
            s.request(Long.MAX_VALUE);
        }

    }

    @Override
    public void dispose() {
        upstream.cancel();
        upstream = SubscriptionUtil.CANCELLED;
    }

    @Override
    public void onComplete() {

        upstream = SubscriptionUtil.CANCELLED;
        if (done) {
            return;
        }
        done = true;

        downstream.onComplete();

    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            CoroutineDelayer.onError(t);
            return;
        }
        done = true;
        upstream = SubscriptionUtil.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        long c = count;
        // count is zero at start, so the first onNext succeeds here. Cancelling before onSuccess
        // stops any further items.
        if (c == 0) {
          done = true;
          upstream.cancel();
          upstream = SubscriptionUtil.CANCELLED;
          downstream.onSuccess(t);
          return;
        }
        
        count = c + 1;

    }
}
