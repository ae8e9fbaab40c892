/*
 * Lets an HLS media source build its chunk extractors through the platform MediaParser by
 * delegating to MediaParserHlsMediaChunkExtractor.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import androidx.media3.extractor.ExtractorInput;

import java.util.List;
import java.util.Map;

public final class MediaParserExtractorFactory implements HlsExtractorFactory {
    @Override
    public final HlsMediaChunkExtractor createExtractor(
            Uri uri,
            Format format,
            List list,
            TimestampAdjuster timestampAdjuster,
            Map map,
            ExtractorInput extractorInput,
            PlayerId playerId) {
        // All seven arguments are forwarded unchanged and in order; the factory keeps no state, so
        // one instance can serve any number of chunks.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }
}
