/*
 * A frame layout that shows a MediaPlayer's video in a full-size AspectRatioTextureView. It keeps
 * the view's aspect ratio matched to the player's video size.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.widget.FrameLayout;

import org.jetbrains.annotations.Nullable;

public final class VideoPlayerView2 extends FrameLayout {

    public MediaPlayer mediaPlayer;
    public PlayerListener listener;
    public Surface surface;
    public final AspectRatioTextureView textureView;

    public VideoPlayerView2(Context context) {
        super(context);

        AspectRatioTextureView aspectRatioTextureView = new AspectRatioTextureView(context);
        // Surface texture events from the texture view are routed back to this view through
        // SurfaceTextureCallback.
        aspectRatioTextureView.setSurfaceTextureListener(new SurfaceTextureCallback(this, 2));
        this.textureView = aspectRatioTextureView;
        addView(aspectRatioTextureView, new FrameLayout.LayoutParams(-1, -1, 17));
    }

    @Nullable
    public final PlayerListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable PlayerListener listener) {
        this.listener = listener;
    }

    public final void setMediaPlayer(@Nullable MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            // The ratio is width over height as floats; for example, 1920 by 1080 gives about
            // 1.78.
            setVideoAspectRatio(((float) mediaPlayer.getVideoWidth()) / ((float) mediaPlayer.getVideoHeight()));
            // Later size changes reach the view through VideoSizeCallback.
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeCallback(this, 2));
        } else {
            // A null player clears the stored reference; the current aspect ratio and any callback
            // set on a previous player are left in place.
            mediaPlayer = null;
        }
        this.mediaPlayer = mediaPlayer;
    }

    public final void setVideoAspectRatio(float f) {
        this.textureView.setVideoAspectRatio(f);
    }
}
