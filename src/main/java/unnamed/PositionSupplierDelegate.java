/*
 * Acts as a small callback for several ExoPlayer and Media3 interfaces at once. It holds one long
 * value plus a kind code that picks which library's static helper handles each call. get() formats
 * the same value into a text message.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PositionSupplierDelegate implements SimpleBasePlayer.PositionSupplier, androidx.media3.common.SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, ValueSupplier {
    /**
     * getPositionMs routes kind 0 to the ExoPlayer 2 helper, and shouldEvictSample routes kind 2
     * there. Any other kind goes to the Media3 helper in both methods.
     */
    public final int kind;
    public final long positionMs;

    @Override // com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier
    public long getPositionMs() {
        switch (kind) {
            case 0: {
                return SimpleBasePlayer.PositionSupplier.d(this.positionMs);
            }
            default: {
                return androidx.media3.common.SimpleBasePlayer.PositionSupplier.b(this.positionMs);
            }
        }
    }

    public PositionSupplierDelegate(long positionMs, int kind) {
        this.kind = kind;
        this.positionMs = positionMs;
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        // Here kind 0 is not special: like every value except 2, it takes the Media3 branch.
        switch (this.kind) {
            case 2: {
                return SlidingWeightedAverageBandwidthStatistic.b(this.positionMs, deque);
            }
            default: {
                return androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.b(this.positionMs, deque);
            }
        }
    }

    @Override
    public Object get() {
        // The stored long is passed with a prefix and suffix to LongStrings.wrap, and that result
        // is returned as the supplied value.
        return LongStrings.wrap(this.positionMs, "reschedule init request (", ")");
    }
}
