/*
 * Receives offload stream events from an AudioTrack and passes them to the playback sink held by
 * the owner. An event is acted on only when it comes from the track the sink currently holds, so
 * callbacks from a replaced track are ignored. A data request and a teardown both wake the
 * renderer's wakeup listener when one is set, while the end of presentation only sets a flag on
 * the sink.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioStreamCallback extends AudioTrack.StreamEventCallback {
    public final OffloadCallbackHolder owner;

    public AudioStreamCallback(OffloadCallbackHolder holder) {
        super();
        this.owner = holder;
    }

    @Override  // android.media.AudioTrack$StreamEventCallback
    public void onDataRequest(AudioTrack audioTrack, int size) {
        OffloadCallbackHolder holder = this.owner;
        if(audioTrack.equals(holder.sink.audioTrack)) {
            PlaybackSink sink = holder.sink;
            SinkListener listener = sink.listener;
            // Waking happens only while the sink is playing and has a listener, and the listener's
            // renderer must be a CodecAudioRenderer or the cast throws.
            if(listener != null && sink.playing) {
                WakeupListener wakeupListener = ((CodecAudioRenderer)listener.renderer).wakeupListener;
                if(wakeupListener != null) {
                    wakeupListener.onWakeup();
                }
            }
        }
    }

    @Override  // android.media.AudioTrack$StreamEventCallback
    public void onPresentationEnded(AudioTrack audioTrack) {
        if(!audioTrack.equals(this.owner.sink.audioTrack)) {
            return;
        }
        this.owner.sink.presentationEnded = true;
    }

    @Override  // android.media.AudioTrack$StreamEventCallback
    public void onTearDown(AudioTrack audioTrack) {
        OffloadCallbackHolder holder = this.owner;
        if(audioTrack.equals(holder.sink.audioTrack)) {
            PlaybackSink sink = holder.sink;
            SinkListener listener = sink.listener;
            if(listener != null && sink.playing) {
                WakeupListener wakeupListener = ((CodecAudioRenderer)listener.renderer).wakeupListener;
                if(wakeupListener != null) {
                    wakeupListener.onWakeup();
                }
            }
        }
    }
}
