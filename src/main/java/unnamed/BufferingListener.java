/*
 * Forwards each buffering update from a MediaPlayer, with the player and its buffered percentage,
 * to Mm.a along with the target stored at construction.
 */
package unnamed;

import android.media.MediaPlayer;

import com.inmobi.media.Mm;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public final com.inmobi.media.m9 target;

    public BufferingListener(com.inmobi.media.n9 target) {
        this.target = target;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        Mm.a(this.target, mediaPlayer, i);
    }
}
