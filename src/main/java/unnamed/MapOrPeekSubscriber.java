/*
 * Relays upstream signals downstream. For each value it either peeks with a ValueConsumer (type 0)
 * or replaces the value with a SdkStartupHolder result (any other type), and the type fixed at
 * construction picks the branch in every callback. On the normal path onNext runs the callback
 * itself. When sourceMode is nonzero, onNext forwards only null, and the callback runs inside poll
 * as values are drained from the queue. A failing callback in onNext cancels upstream and ends the
 * stream through onError.
 */
package unnamed;

public final class MapOrPeekSubscriber extends FuseableSubscriberBase {
    /**
     * 0 selects peek and any other value selects map; the type also decides how mapper is cast.
     */
    public final int type;
    public final Object mapper;

    public MapOrPeekSubscriber(FlowSubscriber actual, Object mapper, int type) {
        super(actual);
        this.type = type;
        this.mapper = mapper;
    }

    public void onNext(Object value) {
        switch(this.type) {
            case 0:
                if (!this.done) {
                    FlowSubscriber actual = this.downstream;
                    // With a nonzero sourceMode the value is pulled through poll, so only a null
                    // signal is sent here.
                    if (this.sourceMode != 0) {
                        actual.onNext(null);
                    } else {
                        try {
                            ((ValueConsumer)this.mapper).accept(value);
                        } catch (Throwable error) {
                            RegexUtils.throwIfFatal(error);
                            this.upstream.cancel();
                            this.onError(error);
                            return;
                        }
                        actual.onNext(value);
                    }
                }
                return;
            default:
                if (!this.done) {
                    FlowSubscriber actual = this.downstream;
                    if (this.sourceMode != 0) {
                        actual.onNext(null);
                    } else {
                        Object postMapped;
                        try {
                            postMapped = ((SdkStartupHolder)this.mapper).apply(value);
                            // A null mapper result is treated as a failure and takes the same
                            // cancel-and-error path.
                            DurationMath.requireNonNull(postMapped, "The mapper function returned a null value.");
                        } catch (Throwable error) {
                            RegexUtils.throwIfFatal(error);
                            this.upstream.cancel();
                            this.onError(error);
                            return;
                        }
                        actual.onNext(postMapped);
                    }
                }
                return;
        }
    }

    public void onError(Throwable error) {
        switch(this.type) {
            case 0:
                // Once done is set, a further error goes to CoroutineDelayer.reportError instead
                // of downstream, which keeps downstream to a single terminal signal.
                if (this.done) {
                    CoroutineDelayer.reportError(error);
                } else {
                    this.done = true;
                    this.downstream.onError(error);
                }
                return;
            default:
                super.onError(error);
                return;
        }
    }

    public void onComplete() {
        switch(this.type) {
            case 0:
                // A completion that arrives after done is set is dropped.
                if (!this.done) {
                    this.done = true;
                    this.downstream.onComplete();
                }
                return;
            default:
                super.onComplete();
        }
    }

    public Object poll() throws Throwable {
        switch(this.type) {
            case 0:
                Object polled;
                try {
                    polled = this.queue.poll();
                } catch (Throwable error) {
                    RegexUtils.throwIfFatal(error);
                    TerminalError terminal = TerminalErrors.TERMINATED;
                    throw error instanceof Exception ? (Exception)error : error;
                }
                // An empty poll, returned as null, skips the consumer and passes the null on.
                if (polled != null) {
                    try {
                        ((ValueConsumer)this.mapper).accept(polled);
                    } catch (Throwable error) {
                        RegexUtils.throwIfFatal(error);
                        TerminalError terminal = TerminalErrors.TERMINATED;
                        throw error instanceof Exception ? (Exception)error : error;
                    }
                }
                return polled;
            default:
                // Exceptions from the mapper propagate to the caller of poll, and a null result
                // fails the same check as in onNext.
                Object next = this.queue.poll();
                if (next != null) {
                    next = ((SdkStartupHolder)this.mapper).apply(next);
                    DurationMath.requireNonNull(next, "The mapper function returned a null value.");
                }
                return next;
        }
    }
}
