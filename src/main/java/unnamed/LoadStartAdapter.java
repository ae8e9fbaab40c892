/*
 * Implements several single-method callback interfaces in one class, each instance holding a
 * timestamp, a source object and a kind. Which method runs depends on the interface the caller
 * holds. invoke, a and accept ignore kind and forward source and timestamp to a static helper. get
 * and shouldEvictSample use kind to choose how to cast source.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class LoadStartAdapter implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, PositionProvider, com.zmaticoo.sdk.video.exo.util.m, com.my.target.g3, yads.xd1 {
    public final int kind;
    public final long timestamp;
    public final Object source;

    /**
     * The two constructors differ only in parameter order. Both set all three fields.
     */
    public LoadStartAdapter(long timestamp, Object source, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.source = source;
    }

    public LoadStartAdapter(Object source, long timestamp, int kind) {
        this.kind = kind;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public void invoke(Object p) {
        yads.xa0.a((yads.re) source, timestamp, (yads.te) p);
    }

    @Override
    public void a(Object p) {
        com.zmaticoo.sdk.video.exo.analytics.d.a((com.zmaticoo.sdk.video.exo.analytics.a) source, timestamp, (com.zmaticoo.sdk.video.exo.analytics.b) p);
    }

    @Override
    public void accept(Object p) {
        com.my.target.gd.b((com.my.target.gd) source, timestamp, (com.my.target.kb) p);
    }

    @Override
    public Object get() {
        // Builds a log line that includes the timestamp in milliseconds. Kind 2 also reports the
        // retry settings, and every other kind gives, for example, "(F) Execution ad unit load
        // started after 120 ms".
        switch (kind) {
            case 2:
                AdAdapter m = (AdAdapter) source;
                StringBuilder sb = new StringBuilder();
                sb.append("(");
                sb.append(m.adsFormat);
                sb.append(") Execution waterfall load started after - ");
                sb.append(timestamp);
                sb.append(" ms (failedAttempts - ");
                sb.append(m.failedAttempts.get());
                sb.append(", maxRetryDegree - ");
                sb.append(m.maxRetryDegree);
                sb.append(", retryBase - ");
                sb.append(m.retryBase);
                sb.append(" sec)");
                return sb.toString();
            default:
                return "(" + ((AdUnitLoader) source).format + ") Execution ad unit load started after " + timestamp + " ms";
        }
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        // Kind 0 treats source as a Media3 Clock, and every other kind as an ExoPlayer 2 Clock.
        // Both pass the timestamp and the deque to their library's eviction check.
        switch (kind) {
            case 0:
                Clock clock = (Clock) this.source;
                return SlidingWeightedAverageBandwidthStatistic.a(timestamp, clock, deque);
            default:
                com.google.android.exoplayer2.util.Clock clock2 = (com.google.android.exoplayer2.util.Clock) this.source;
                return com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.a(timestamp, clock2, deque);
        }
    }
}
