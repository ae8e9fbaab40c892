/*
 * Reacts to page-load and visibility events for an MRAID controller, and mode picks the target.
 * Mode 0 drives the primary bridge; any other value drives the optional secondary bridge. The
 * handler pushes the controller's placement type, supported features and screen size into the
 * bridge, fires the MRAID ready event, and reports to the controller's listener with the bridge's
 * web view or session.
 */
package unnamed;

public final class MraidStateHandler extends BaseWebCallback {

    public final int mode;

    public final MraidController owner;

    public MraidStateHandler(MraidController owner, int mode) {
        super(owner, 5);

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onPageLoaded(String contentUrlFromBridge) {
        switch (this.mode) {
            case 0: {
                MraidBridge bridge = this.owner.bridge;

                // Both checks must pass: the controller must still be LOADING, and pageLoaded must
                // flip from false to true here. A repeated page-load event therefore does nothing.
                if (this.owner.viewState == ViewState.LOADING && this.owner.pageLoaded.compareAndSet(false, true)) {
                    bridge.setPlacementType(this.owner.placementType);
                    bridge.setSupports(this.owner.supportedFeatures);
                    bridge.setScreenSize(this.owner.screenSize);
                    bridge.injectJavaScript(null);

                    // The properties are pushed into the bridge before the view state moves to
                    // DEFAULT and handleStateChange runs.
                    this.owner.setViewState(ViewState.DEFAULT);
                    this.owner.handleStateChange();

                    // readyFired makes this path inject the ready event at most once per
                    // controller.
                    if (this.owner.readyFired.compareAndSet(false, true)) {
                        bridge.injectJavaScript("mraid.fireReadyEvent();");
                    }

                    this.owner.listener.onPageLoaded(
                            this.owner,
                            contentUrlFromBridge,
                            bridge.webView,
                            bridge.session);
                }
                return;
            }
            default: {
                // The secondary path has no once-only guard, so each page-load event re-sends the
                // properties, the current view state and the ready event. Nothing happens while no
                // secondary bridge exists.
                MraidBridge secondaryBridge = this.owner.secondaryBridge;

                if (secondaryBridge != null) {
                    secondaryBridge.setPlacementType(this.owner.placementType);
                    this.owner.secondaryBridge.setSupports(this.owner.supportedFeatures);
                    this.owner.secondaryBridge.setScreenSize(this.owner.screenSize);
                    this.owner.secondaryBridge.setState(this.owner.viewState);
                    this.owner.secondaryBridge.injectJavaScript(null);
                    this.owner.secondaryBridge.injectJavaScript("mraid.fireReadyEvent();");
                }
                return;
            }
        }
    }

    @Override
    public final void onVisibilityChanged() {
        switch (this.mode) {
            case 0:
                // Mode 0 reports the primary bridge's session; the other mode reports only when a
                // secondary bridge is present.
                this.owner.listener.onVisibilityChanged(
                        this.owner,
                        this.owner.bridge.session);
                return;
            default: {
                MraidBridge secondaryBridge = this.owner.secondaryBridge;

                if (secondaryBridge != null) {
                    this.owner.listener.onVisibilityChanged(
                            this.owner,
                            secondaryBridge.session);
                }
                return;
            }
        }
    }

}
