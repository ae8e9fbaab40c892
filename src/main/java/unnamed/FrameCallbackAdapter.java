/*
 * Adapts a Runnable to a Choreographer frame callback: on every frame the frame time and the
 * stored action go together to a static helper in the Compose text-input support class.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable action;

    public FrameCallbackAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        TextInputServiceAndroid_androidKt.a(frameTimeNanos, this.action);
    }
}
