/*
 * Decorates another track selection factory. Each selection that the delegate creates is wrapped
 * in a WrappingTrackSelection that also holds this factory, and getDelegate exposes the inner
 * factory.
 */
package unnamed;

public final class WrappingTrackSelectionFactory extends BaseTrackSelectionFactory {
    public final TrackSelectionFactory delegate;

    public final BridgeHost config;

    public WrappingTrackSelectionFactory(TrackSelectionFactory factory, BridgeHost config) {
        this.delegate = factory;
        this.config = config;
    }

    @Override
    public final TrackSelection createTrackSelection(TrackGroupArray trackGroups, TrackGroup trackGroup, Clock clock, TrackSelectionOverride[] trackSelectionOverrides) {
        // All arguments are passed through unchanged, and a new wrapper is made on each call.
        TrackSelection trackSelection =
                this.delegate.createTrackSelection(
                        trackGroups,
                        trackGroup,
                        clock,
                        trackSelectionOverrides);
        return new WrappingTrackSelection(this, trackSelection);
    }

    @Override
    public final TrackSelectionFactory getDelegate() {
        return this.delegate;
    }
}
