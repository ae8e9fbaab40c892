/*
 * Runnable that calls one of two static VideoPlayerView methods with the stored view and boolean
 * flag. Mode 0 calls o and any other mode calls c; all three values are fixed at construction.
 */
package unnamed;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VideoPlayerTask implements Runnable {

    public VideoPlayerTask(VideoPlayerView playerView, boolean flag, int mode) {
        this.mode = mode;
        this.playerView = playerView;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VideoPlayerView.o(this.playerView, this.flag);
                return;
            default:
                VideoPlayerView.c(this.playerView, this.flag);
                return;
        }
    }

    public final int mode;
    public final boolean flag;
    public final VideoPlayerView playerView;
}
