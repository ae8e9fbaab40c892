/*
 * Receives frame-rendered notifications from a codec adapter and applies them to a video renderer
 * on the handler's thread. The constructor creates a handler whose callback is this object and
 * registers it with the adapter, so each notification arrives as a message whose two ints carry a
 * 64-bit presentation time. handleFrameRendered then either marks the end of stream or does four
 * things: it reports size changes, counts the rendered buffer, records the release time and, for
 * the first frame, posts a first-frame event. After that it hands the time back to the renderer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import io.bidmachine.media3.exoplayer.ExoPlaybackException;

public final class FrameRenderedHandler implements Handler.Callback {
    public final VideoRenderer renderer;

    public final Handler handler;

    public FrameRenderedHandler(VideoRenderer renderer, CodecAdapter codecAdapter) {
        this.renderer = renderer;
        // Because the handler uses this object as its callback, messages sent to it reach
        // handleMessage.
        handler = PlayerUtil.createHandler(this);
        codecAdapter.setOnFrameRenderedListener(this, handler);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only what == 0 is handled. Returning false for any other value lets the Handler fall
        // back to its own handleMessage.
        switch (msg.what) {
            case 0:
                int arg1 = msg.arg1;
                int arg2 = msg.arg2;
                int sdkInt = PlayerUtil.sdkInt;
                // arg1 holds the high 32 bits, arg2 the low 32 bits
                handleFrameRendered((arg1 & 0xffffffffL) << 32 | 0xffffffffL & arg2);
                return true;
            default:
                return false;
        }
    }

    public final void handleFrameRendered(long presentationTimeUs) {
        VideoRenderer videoRenderer = renderer;
        if (this != videoRenderer.frameRenderedHandler || videoRenderer.codec == null) {
            // Stale event.
            return;
        }
        // Long.MAX_VALUE is treated as the end-of-stream signal, so it skips every per-frame step
        // below.
        if (presentationTimeUs == Long.MAX_VALUE) {
            videoRenderer.outputStreamEnded = true;
            return;
        }
        try {
            VideoEventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
            videoRenderer.updateOutputFormatForTime(presentationTimeUs);
            FrameSize decodedVideoSize = videoRenderer.decodedVideoSize;
            // A size is reported only when it is known and differs from the last reported one, so
            // frames of a repeated size send a single event.
            if (!decodedVideoSize.equals(FrameSize.UNKNOWN) && !decodedVideoSize.equals(videoRenderer.reportedVideoSize)) {
                videoRenderer.reportedVideoSize = decodedVideoSize;
                eventDispatcher.videoSizeChanged(decodedVideoSize);
            }
            videoRenderer.decoderCounters.renderedOutputBufferCount++;
            FrameReleaseControl releaseControl = videoRenderer.frameReleaseControl;
            // firstFrameState is checked before it is overwritten with 3, so firstFrame is true
            // only on the first callback after the state held some other value.
            boolean firstFrame = releaseControl.firstFrameState != 3;
            releaseControl.firstFrameState = 3;
            releaseControl.clock.getClass();
            // The release time is stored in microseconds, taken from the elapsed-realtime clock.
            releaseControl.lastReleaseRealtimeUs = PlayerUtil.msToUs(SystemClock.elapsedRealtime());
            if (firstFrame) {
                Surface surface = videoRenderer.displaySurface;
                if (surface != null) {
                    Handler dispatchHandler = (Handler) eventDispatcher.handler;
                    if (dispatchHandler != null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        dispatchHandler.post(new EventDispatchTask(eventDispatcher, surface, elapsedRealtime, 0));
                    }
                    // renderedFirstFrame is set whenever a surface exists, even when there is no
                    // dispatch handler to post the event.
                    videoRenderer.renderedFirstFrame = true;
                }
            }
            videoRenderer.onProcessedOutputBuffer(presentationTimeUs);
        } catch (ExoPlaybackException e) {
            // The exception is stored on the renderer rather than propagated out of the handler
            // callback.
            videoRenderer.pendingPlaybackException = e;
        }
    }
}
