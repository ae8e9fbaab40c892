/*
 * Listener-set event that passes a captured event time and audio track configuration, together
 * with each AnalyticsListener it is invoked with, to one of two static DefaultAnalyticsCollector
 * callbacks; the mode fixed at construction chooses which.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioConfig;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.mode = i;
        this.eventTime = eventTime;
        this.audioConfig = audioTrackConfig;
    }

    @Override
    public final void invoke(Object obj) {
        AudioSink.AudioTrackConfig audioTrackConfig;
        // Mode 0 selects M and any other value, not just 1, selects W; the argument is cast, so an
        // object that is not an AnalyticsListener throws ClassCastException.
        switch (this.mode) {
            case 0:
                audioTrackConfig = this.audioConfig;
                DefaultAnalyticsCollector.M(this.eventTime, audioTrackConfig, (AnalyticsListener) obj);
                return;
            default:
                audioTrackConfig = this.audioConfig;
                DefaultAnalyticsCollector.W(this.eventTime, audioTrackConfig, (AnalyticsListener) obj);
                return;
        }
    }
}
