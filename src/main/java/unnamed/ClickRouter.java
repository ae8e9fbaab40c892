/*
 * Sends a view click to one of two static handlers on a VideoPlayerView, picked by the action code
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class ClickRouter implements View.OnClickListener {
    public final VideoPlayerView player;
    public final int action;

    public ClickRouter(VideoPlayerView videoPlayerView, int i) {
        this.action = i;
        this.player = videoPlayerView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoPlayerView player = this.player;
        // Only action 0 selects t; every other value, negatives included, goes to d.
        switch (action) {
            case 0:
                VideoPlayerView.t(player, view);
                break;
            default:
                VideoPlayerView.d(player, view);
                break;
        }
    }
}
