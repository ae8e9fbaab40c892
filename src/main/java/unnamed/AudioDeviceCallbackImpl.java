/*
 * Forwards the platform's audio device hot-plug events to an AudioDeviceTracker. After each
 * addition or removal it recomputes AudioDeviceState from the tracker's context, audio attributes
 * and routed device, then passes the result to update.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceCallbackImpl extends AudioDeviceCallback {

    public final AudioDeviceTracker owner;

    public AudioDeviceCallbackImpl(AudioDeviceTracker owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        AudioDeviceTracker tracker = this.owner;
        tracker.update(AudioDeviceState.compute(tracker.context, tracker.audioAttributes, tracker.routedDevice));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        AudioDeviceTracker tracker = this.owner;
        // The routed device is cleared first when it was among the removed devices, so compute
        // never sees a device that is gone.
        if (AudioUtil.containsDevice(devices, tracker.routedDevice)) {
            tracker.routedDevice = null;
        }

        tracker = this.owner;
        tracker.update(AudioDeviceState.compute(tracker.context, tracker.audioAttributes, tracker.routedDevice));
    }
}
