/*
 * Runnable that, when run, calls one of two static methods on the given video player view, chosen
 * by the action code.
 */
package unnamed;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class VastViewRunnable implements Runnable {
    public final VastVideoAdPlayerView view;
    public final int action;
    
    public VastViewRunnable(VastVideoAdPlayerView vastVideoAdPlayerView, int action) {
        this.action = action;
        this.view = vastVideoAdPlayerView;
    }
    
    @Override
    public final void run() {
        // Action 0 calls d(view); every other action code, e.g. 1, calls b(view).
        switch (this.action) {
            default: {
                VastVideoAdPlayerView.b(this.view);
                return;
            }
            case 0: {
                VastVideoAdPlayerView.d(this.view);
                return;
            }
        }
    }
}
