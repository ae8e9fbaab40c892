/*
 * Pauses the video player when the hosting activity pauses; resuming the activity leaves the
 * player as it is.
 */
package unnamed;

import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public final class PlayerLifecycleListener implements SmaatoSdkViewDelegate.VideoActivityLifecycleListener {

    public final VideoPlayer player;

    public PlayerLifecycleListener(VideoPlayer videoplayer)
    {
        player = videoplayer;
    }

    @Override
    public void onActivityPause()
    {
        player.pause();
    }

    @Override
    public void onActivityResume()
    {
    }
}
