/*
 * Each subscription wraps the observer in a ForwardingObserver created with mode 2 and subscribes
 * that wrapper to the delegate source.
 */
package unnamed;

public final class ForwardingEmitter extends EmitterBase {

	public final UpstreamSource delegate;

	public ForwardingEmitter(UpstreamSource source) {
		super();
		this.delegate = source;
	}

	@Override
	public final void subscribeObserver(ResultObserver maybeObserver) {
		ForwardingObserver observer = new ForwardingObserver(maybeObserver, 2);
		delegate.subscribe(observer);
	}
}
