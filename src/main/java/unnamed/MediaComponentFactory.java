/*
 * One class implementing many media, metadata and networking factory interfaces, with variant
 * choosing the behaviour where one method serves several roles. fromBundle, the ID3 frame
 * predicate and the network interceptor each switch on it. The extractor factories ignore it and
 * always delegate to the MediaParser-based implementations of ExoPlayer 2 or media3. Static
 * helpers return platform enum constants, cast untyped values to MediaParser and media metrics
 * types, or build a message and throw.
 */
package unnamed;

import android.media.MediaParser;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.TrackOutput;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.zmaticoo.sdk.base.network.Networking;

import java.io.IOException;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Map;

public final class MediaComponentFactory implements Bundleable.Creator, ChunkExtractor.Factory, androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory, HlsExtractorFactory, rh3, Id3Decoder.FramePredicate, androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, ip2, com.zmaticoo.sdk.okhttp3.o {
    /**
     * Selects the branch taken by fromBundle, evaluate and a; the other methods ignore it.
     */
    public final int variant;

    public MediaComponentFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Returns the seek point's byte offset in the stream.
     */
    public static long getSeekPointPosition(MediaParser.SeekPoint seekPoint) {
        return seekPoint.position;
    }

    public static MediaParser.SeekPoint startSeekPoint() {
        return MediaParser.SeekPoint.START;
    }

    /**
     * A plain cast; a value of another type throws ClassCastException.
     */
    public static MediaParser.SeekPoint castSeekPoint(Object value) {
        return (MediaParser.SeekPoint)value;
    }

    public static MediaMetricsManager castMetricsManager(Object value) {
        return (MediaMetricsManager)value;
    }

    public static PlaybackMetrics.Builder castPlaybackMetricsBuilder(Object value) {
        return (PlaybackMetrics.Builder)value;
    }

    public static StandardCopyOption atomicMoveOption() {
        return StandardCopyOption.ATOMIC_MOVE;
    }

    public static void throwNullSubfield(int subfield, Object source) {
        // For subfield 3 and source "x" the message is "Source subfield 3 is present but null: x".
        throw new IllegalStateException("Source subfield " + subfield + " is present but null: " + source);
    }

    public static void throwIllegalState(Object first, Object second, Object third, Object fourth, String prefix) {
        // The prefix comes first, then the four values in order with no separators: prefix "p" and
        // values 1, 2, 3, 4 give "p1234".
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwRuntime(Object value, StringBuilder sb) {
        // Appends to the caller's builder, so that builder is left changed after the throw.
        sb.append(value);
        throw new RuntimeException(sb.toString());
    }

    public static void throwIoException(String prefix, Object first, Object second) {
        // The IOException is thrown and caught here only to pass it through sneakyThrow, so the
        // checked exception leaves a method that has no throws clause.
        try {
            throw new IOException(new StringBuilder(prefix).append(first).append(second).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static StandardCopyOption replaceExistingOption() {
        return StandardCopyOption.REPLACE_EXISTING;
    }

    public static StandardOpenOption createOption() {
        return StandardOpenOption.CREATE;
    }

    public static StandardOpenOption readOption() {
        return StandardOpenOption.READ;
    }

    public static StandardOpenOption createNewOption() {
        return StandardOpenOption.CREATE_NEW;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // 0 reads RequestMetadata, 1 reads SubtitleConfiguration, and every other value, including
        // negative ones, reads MediaMetadata.
        switch (this.variant) {
            case 0: {
                return MediaItem.RequestMetadata.a(bundle);
            }
            case 1: {
                return MediaItem.SubtitleConfiguration.a(bundle);
            }
            default: {
                return MediaMetadata.a(bundle);
            }
        }
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public fp2[] createExtractors() {
        // A new one-element array is built on each call, so callers never share extractor
        // instances.
        return new fp2[]{new qn4(jg6.L8, 16)};
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // 16 uses the ExoPlayer 2 MP3 predicate, 15 leaves the switch for the frame-id check
        // below, and any other value uses the media3 MP3 predicate.
        switch (this.variant) {
            default: {
                return androidx.media3.extractor.mp3.Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
            }
            case 16: {
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
            }
            case 15: 
        }
        // Accepts COMM and MLLT frames (three-letter ids in major version 2)
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public com.zmaticoo.sdk.okhttp3.p a(com.zmaticoo.sdk.okhttp3.d chain) {
        // 21 uses Networking.a, and every other variant uses Networking.b.
        switch (this.variant) {
            case 21: {
                return Networking.a(chain);
            }
            default: {
                return Networking.b(chain);
            }
        }
    }

    @Override
    public androidx.media3.exoplayer.source.chunk.ChunkExtractor createProgressiveMediaExtractor(int trackType, androidx.media3.common.Format format, boolean enableEventTrack, List list, TrackOutput trackOutput, androidx.media3.exoplayer.analytics.PlayerId playerId) {
        // Passes every argument straight to media3's MediaParserChunkExtractor.a; variant plays no
        // part.
        return MediaParserChunkExtractor.a(trackType, format, enableEventTrack, list, trackOutput, playerId);
    }

    @Override
    public androidx.media3.exoplayer.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(androidx.media3.exoplayer.analytics.PlayerId playerId) {
        return androidx.media3.exoplayer.source.MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventTrack, List list, com.google.android.exoplayer2.extractor.TrackOutput trackOutput, PlayerId playerId) {
        // Does the same delegation for the ExoPlayer 2 chunk extractor.
        return com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor.a(trackType, format, enableEventTrack, list, trackOutput, playerId);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so it cannot fail and the
        // original throwable is thrown as it is, checked or not; the RuntimeException return type
        // only lets callers write throw before the call.
        throw (T) thrown;
    }
}
