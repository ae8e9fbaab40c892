/*
 * Stores a non-null tracking key given at construction and returns that same object to
 * TrackingKeyProvider callers.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class TrackingKeyBase implements TrackingKeyProvider {

    @NonNull
    private final Object trackingKey;

    public TrackingKeyBase(Object trackingKey) {
        this.trackingKey = trackingKey;
    }

    @NonNull
    @Override
    public Object getTrackingKey() {
        return trackingKey;
    }
}
