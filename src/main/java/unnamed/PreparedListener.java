/*
 * MediaPlayer prepared-listener shared by two players. Kind 0 forwards to SystemMediaPlayer.c and
 * any other kind to the a1 target's a method, each receiving the prepared player.
 */
package unnamed;

import android.media.MediaPlayer;

import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Must have the type that kind expects, or onPrepared throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public PreparedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch(this.kind) {
            case 0:
                SystemMediaPlayer.c((SystemMediaPlayer)this.target, mediaPlayer);
                break;
            default:
                ((com.chartboost.sdk.impl.a1)this.target).a(mediaPlayer);
        }
    }
}
