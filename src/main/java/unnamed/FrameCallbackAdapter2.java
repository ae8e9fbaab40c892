/*
 * A single Choreographer frame callback that sends each frame, with its timestamp, to one of two
 * static targets chosen by kind.
 */
package unnamed;

import android.content.Context;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class FrameCallbackAdapter2 implements Choreographer.FrameCallback {

    public final int kind;

    public final Object first;

    public final Object second;

    public FrameCallbackAdapter2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int k = this.kind;
        Object f = this.first;
        Object s = this.second;
        // kind 0 needs first to be a ProfileInstallerInitializer and second a Context. Any other
        // kind needs a com.ironsource.tb and a Runnable, or the casts throw ClassCastException.
        switch (k) {
            case 0: {
                ProfileInstallerInitializer.c((ProfileInstallerInitializer) f, (Context) s, frameTimeNanos);
                return;
            }
            default: {
                com.ironsource.tb.b(((com.ironsource.tb) f), (Runnable) s, frameTimeNanos);
                return;
            }
        }
    }
}
