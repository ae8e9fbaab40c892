/*
 * Runnable that wraps one HyBidLocationManager action, chosen by type: 0 runs the manager's
 * scheduled routine and any other value stops location updates.
 */
package unnamed;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

public final class LocationStopTask implements Runnable {
    public final int type;
    public final HyBidLocationManager manager;

    public LocationStopTask(HyBidLocationManager hyBidLocationManager, int i) {
        this.type = i;
        this.manager = hyBidLocationManager;
    }

    /**
     * Type 0 passes the manager to a static method; other types call it on the manager directly.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                HyBidLocationManager.runScheduled(this.manager);
                break;
            default:
                this.manager.stopLocationUpdates();
                break;
        }
    }
}
