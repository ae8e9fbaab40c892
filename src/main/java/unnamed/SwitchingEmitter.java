/*
 * Subscribes the upstream source with a subscriber wrapper chosen by kind; each wrapper holds the
 * downstream subscriber and the mapper.
 */
package unnamed;

public final class SwitchingEmitter extends UpstreamSource {
    public final int kind;
    public final Mapper source;

    public SwitchingEmitter(Source jd, Mapper source, int i) {
        super(jd);
        this.kind = i;
        this.source = source;
    }

    @Override
    public final void emit(Subscriber subscriber) {
        int kind = this.kind;
        Mapper source = this.source;
        Source upstream = this.upstream;
        // Kind 0 uses ForwardingSubscriber, kind 1 uses DelegatingSubscriber, and any other kind
        // uses WrappingSubscriber. Each emit call creates a new wrapper and a new upstream
        // subscription.
        switch (kind) {
            case 0:
                upstream.subscribe(new ForwardingSubscriber(subscriber, source));
                return;
            case 1:
                upstream.subscribe(new DelegatingSubscriber(subscriber, source, 1));
                return;
            default:
                upstream.subscribe(new WrappingSubscriber(3, subscriber, source));
                return;
        }
    }
}
