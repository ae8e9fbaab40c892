/*
 * Acts as a Guava Supplier that builds a different object from the stored Context on each get(),
 * chosen by `kind`. Kinds 0 to 15 have their own cases, and any other value goes to the default,
 * media3 ExoPlayer.Builder.k. Cases that use `new` return a fresh object on every call. Kind 14
 * instead returns one process-wide SharedBandwidthMeter that is created lazily. Several cases call
 * static ExoPlayer.Builder helpers, some from exoplayer2 and some from media3.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;

public final class PlayerFactory implements Supplier {
    public final int kind;
    public final Context context;

    public PlayerFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return DensityUtils.create(context);
            case 1:
                return new DownloadDao(context);
            case 2:
                return ExoPlayer.Builder.b(context);
            case 3:
                // Builds source options holding an OptionValue of 28 with enabled set to true, and
                // wraps them with the context in a MediaSourceProvider.
                SourceOptions options = new SourceOptions();
                options.option = new OptionValue(28);
                options.enabled = true;
                return new MediaSourceProvider(context, options);
            case 4:
                return androidx.media3.exoplayer.ExoPlayer.Builder.b(context);
            case 5:
                return androidx.media3.exoplayer.ExoPlayer.Builder.e(context);
            case 6:
                return ExoPlayer.Builder.m(context);
            case 7:
                return ExoPlayer.Builder.i(context);
            case 8:
                return ExoPlayer.Builder.p(context);
            case 9:
                return androidx.media3.exoplayer.ExoPlayer.Builder.d(context);
            case 10:
                return ExoPlayer.Builder.k(context);
            case 11:
                return ExoPlayer.Builder.j(context);
            case 12:
                return new TrackSelectorProvider(context);
            case 13:
                return androidx.media3.exoplayer.ExoPlayer.Builder.u(context);
            case 14:
                ImmutableList immutableList = SharedBandwidthMeter.DEFAULT_ESTIMATES;
                SharedBandwidthMeter meter;
                // The shared instance is created once, on first request.
                synchronized (SharedBandwidthMeter.class) {
                    // The null check and the assignment both sit inside the class lock, so callers
                    // racing on the first call still create only one meter. Later calls return
                    // that meter no matter which context they pass.
                    meter = SharedBandwidthMeter.instance;
                    if (meter == null) {
                        Long l = -9223372036854775807L;
                        // Only the application context goes into the shared meter, so the
                        // long-lived instance keeps no reference to the caller's own context.
                        Context applicationContext = context.getApplicationContext();
                        // Key 0 maps to 1000000; keys 2, 3, 4, 5, 7, 9 and 10 all map to the
                        // single value held in `l`.
                        HashMap hashMap = new HashMap(8);
                        hashMap.put(0, 1000000L);
                        hashMap.put(2, l);
                        hashMap.put(3, l);
                        hashMap.put(4, l);
                        hashMap.put(5, l);
                        hashMap.put(10, l);
                        hashMap.put(9, l);
                        hashMap.put(7, l);
                        meter = new SharedBandwidthMeter(applicationContext, hashMap);
                        SharedBandwidthMeter.instance = meter;
                    }
                }
                return meter;
            case 15:
                return androidx.media3.exoplayer.ExoPlayer.Builder.l(context);
            default:
                return androidx.media3.exoplayer.ExoPlayer.Builder.k(context);
        }
    }
}
