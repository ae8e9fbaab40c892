/*
 * Adapts ExoPlayer.Builder helpers to a Guava Function that takes a Clock, with the
 * AnalyticsCollector fixed at construction.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

public final class PlayerBuilderFunction implements Function {

    public final int mode;

    public final AnalyticsCollector collector;

    public PlayerBuilderFunction(AnalyticsCollector collector, int mode) {
        this.mode = mode;
        this.collector = collector;
    }

    @Override
    public final Object apply(Object input) {
        // Mode 0 calls Builder.t and every other mode calls Builder.g; the input must be a Clock
        // or the cast fails.
        switch (mode) {
            case 0: {
                return ExoPlayer.Builder.t(this.collector, (Clock)input);
            }
            default: {
                return ExoPlayer.Builder.g(this.collector, (Clock)input);
            }
        }
    }
}
