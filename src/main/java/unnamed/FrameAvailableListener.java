/*
 * Sets the shared frameAvailable flag of a PlayerTextureSource each time its SurfaceTexture
 * reports a new frame, so the source can see that a frame is waiting.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final PlayerTextureSource source;

    public FrameAvailableListener(PlayerTextureSource source) {
        this.source = source;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.source.frameAvailable.set(true);
    }
}
