/*
 * Base for ad network adapters: subclasses must implement loadAd, while the parameter, start, stop
 * and mute hooks default to doing nothing.
 */
package unnamed;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.util.Map;

public abstract class AdNetworkAdapter {
    public abstract void loadAd(ContextProvider contextProvider,
                                AdsTypeParams adsTypeParams,
                                PlacementRequest placementRequest,
                                NetworkCallback networkCallback,
                                NetworkAdUnit adapterCallback);

    /**
     * Returns null unless a subclass overrides it to supply parameters.
     */
    public Map getParams() {
        return null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void setMuted(boolean isMuted) {
    }
}
