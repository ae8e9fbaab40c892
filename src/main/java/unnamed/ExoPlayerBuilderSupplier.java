/*
 * Supplies the result of one of four static ExoPlayer.Builder methods applied to a stored media
 * source factory, chosen by switcher.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int switcher;
    public final MediaSource.Factory mediaSourceFactory;

    public ExoPlayerBuilderSupplier(MediaSource.Factory factory, int i) {
        this.switcher = i;
        this.mediaSourceFactory = factory;
    }

    @Override
    public final Object get() {
        MediaSource.Factory factory = this.mediaSourceFactory;
        // 0, 1 and 2 have fixed branches and any other value uses l; the chosen method runs anew
        // on each get.
        switch (this.switcher) {
            case 0:
                return ExoPlayer.Builder.r(factory);
            case 1:
                return ExoPlayer.Builder.c(factory);
            case 2:
                return ExoPlayer.Builder.e(factory);
            default:
                return ExoPlayer.Builder.l(factory);
        }
    }
}
