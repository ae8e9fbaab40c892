/*
 * Fans frame-metadata and camera-motion callbacks out to two listener slots of each kind: one
 * filled from a ListenerProvider and one set directly. handleMessage is the only method that
 * writes the slots, and each callback reads them at call time. Whatever handleMessage set last
 * therefore receives the callbacks that follow. Empty slots are skipped.
 */
package unnamed;

import android.media.MediaFormat;

public final class FrameAndMotionListenerProxy implements FrameMetadataListener, CameraMotionListener, MessageHandler {
    public CameraMotionListener cameraMotionListener;
    public FrameMetadataListener frameMetadataListener;
    public CameraMotionListener pendingCameraMotionListener;
    public FrameMetadataListener pendingFrameMetadataListener;

    @Override
    public final void onFrame(long j, long j2, io.bidmachine.media3.common.b bVar, MediaFormat mediaFormat) {
        // The provider-supplied listener is called before the directly set one, and the same order
        // holds in all three callbacks of this class.
        FrameMetadataListener frameMetadataListener = this.pendingFrameMetadataListener;
        if (frameMetadataListener != null) {
            frameMetadataListener.onFrame(j, j2, bVar, mediaFormat);
        }
        FrameMetadataListener frameMetadataListener2 = this.frameMetadataListener;
        if (frameMetadataListener2 != null) {
            frameMetadataListener2.onFrame(j, j2, bVar, mediaFormat);
        }
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        // Message 7 sets the frame-metadata listener, 8 sets the camera-motion listener, and 10000
        // replaces both provider-supplied listeners; any other message is ignored.
        if (i != 7) {
            if (i != 8) {
                if (i != 10000) {
                    return;
                }
                ListenerProvider listenerProvider = (ListenerProvider) obj;
                // A null provider clears both provider-supplied slots together and leaves the
                // directly set listeners in place.
                if (listenerProvider == null) {
                    this.pendingFrameMetadataListener = null;
                    this.pendingCameraMotionListener = null;
                    return;
                } else {
                    this.pendingFrameMetadataListener = listenerProvider.getVideoFrameMetadataListener();
                    this.pendingCameraMotionListener = listenerProvider.getCameraMotionListener();
                    return;
                }
            }
            // obj is cast without a null check, so a message carrying null empties this slot.
            this.cameraMotionListener = (CameraMotionListener) obj;
            return;
        }
        this.frameMetadataListener = (FrameMetadataListener) obj;
    }

    @Override
    public final void onCameraMotion(long j, float[] fArr) {
        CameraMotionListener cameraMotionListener = this.pendingCameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotion(j, fArr);
        }
        CameraMotionListener cameraMotionListener2 = this.cameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotion(j, fArr);
        }
    }

    @Override
    public final void onCameraMotionReset() {
        CameraMotionListener cameraMotionListener = this.pendingCameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
        CameraMotionListener cameraMotionListener2 = this.cameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotionReset();
        }
    }
}
