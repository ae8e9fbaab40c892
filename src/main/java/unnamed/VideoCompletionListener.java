/*
 * MediaPlayer completion callback shared by several target types, where kind decides how target is
 * treated. Kinds 0 and 1 log the completion through their own logger, passing the target's b
 * field, and then call a method on the target; any other kind calls onCompleted on a
 * CompletionTarget.
 */
package unnamed;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;

    public final Object target;

    public VideoCompletionListener(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Kinds other than 0 and 1 reach default, so target must be a CompletionTarget for them.
        switch (this.kind) {
            default: {
                ((CompletionTarget)this.target).onCompleted();
                return;
            }
            case 1: {
                com.explorestack.iab.vast.activity.e view = (com.explorestack.iab.vast.activity.e)this.target;
                IabVastLogger.log(view.b, "MediaPlayer - onCompletion");
                view.t();
                return;
            }
            case 0: {
                io.bidmachine.iab.vast.activity.f view = (io.bidmachine.iab.vast.activity.f)this.target;
                VastLogger.log(view.b, "MediaPlayer - onCompletion");
                view.v();
                return;
            }
        }
    }
}
