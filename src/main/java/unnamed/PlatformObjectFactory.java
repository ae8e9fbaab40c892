/*
 * Provides static wrappers that each call one Android framework constructor and return the new
 * object. They cover a radial gradient, a font builder, media-metrics event builders, content-info
 * builders and a rounded corner. Two methods have empty bodies.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.RoundedCorner;

public abstract class PlatformObjectFactory {

    /**
     * Builds a gradient between two circles, each given by a center and a radius. colors holds
     * packed color longs matched index by index with positions, and all arguments pass through
     * unchanged.
     */
    public static RadialGradient createRadialGradient(float startX, float startY, float startRadius,
                                                      float endX, float endY, float endRadius, long[] colors,
                                                      float[] positions, Shader.TileMode tileMode) {
        return new RadialGradient(startX, startY, startRadius, endX, endY, endRadius,
                colors, positions, tileMode);
    }

    /**
     * The new builder is seeded from an existing Font.
     */
    public static Font.Builder newFontBuilder(Font typeface) {
        return new Font.Builder(typeface);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * trackType is the one value this builder takes at construction.
     */
    public static android.media.metrics.TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noOpVoid() {
    }

    /**
     * The clip data and source go straight to the builder with no checks here.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * Creates a builder from an existing ContentInfo.
     */
    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo other) {
        return new ContentInfo.Builder(other);
    }

    public static void noOpVoid2() {
    }

    /**
     * Arguments are passed in the order position, radius, centerX, centerY.
     */
    public static RoundedCorner createRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }
}
