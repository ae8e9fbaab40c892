/*
 * Answers whether device codecs can handle a format, using MediaCodec performance points for video
 * and AudioManager for audio offload. getDecoderSupport returns 2 when a performance point covers
 * the requested size and rate, 1 when none does, and 0 when it cannot tell. The first uncovered
 * result triggers a one-time check of AVC decoders at 1280x720 and 60 fps, stored in
 * RegexUtils.ignorePerformancePoints, which decides whether a 1 is turned into 0. The two
 * remaining helpers set up audio offload support and capture policy.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodecInfo;

import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

import java.util.List;

public abstract class CodecSupport {
    public static int getDecoderSupport(MediaCodecInfo.VideoCapabilities capabilities, int width, int height, double frameRate) {
        List supportedPerformancePoints = capabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
            ApiCompatFactory.emptyStep2();
            // frameRate is truncated to int, so 29.97 fps is checked as 29.
            MediaCodecInfo.VideoCapabilities.PerformancePoint point = ApiCompatFactory.createPerformancePoint(width, height, (int) frameRate);
            int index = 0;

            boolean performWorkaround;
            int decoderSupport;
            while (true) {
                if (index >= supportedPerformancePoints.size()) {
                    decoderSupport = 1;
                    break;
                }

                if (DispatchingAdapter.asPerformancePoint(supportedPerformancePoints.get(index)).covers(point)) {
                    decoderSupport = 2;
                    break;
                }

                ++index;
            }

            // Decided once: when performance points cannot be trusted, an uncovered point is reported as unknown (0)
            if (decoderSupport == 1 && RegexUtils.ignorePerformancePoints == null) {
                performWorkaround = true;
                // Below SDK 35, points are trusted only when the AVC results agree: non-secure 2
                // with no secure result, or both 2. For example, non-secure 2 with secure 1 turns
                // the workaround on, so this call returns 0. From SDK 35 this check stores false.
                if (BuildInfo.SDK_INT < 35) {
                    int avcDecoderSupport = getAvcDecoderSupport(false);
                    int secureAvcDecoderSupport = getAvcDecoderSupport(true);
                    if (avcDecoderSupport != 0 && (secureAvcDecoderSupport == 0 ? avcDecoderSupport == 2 : avcDecoderSupport == 2 && secureAvcDecoderSupport == 2)) {
                        performWorkaround = false;
                    }
                } else {
                    performWorkaround = false;
                }
                RegexUtils.ignorePerformancePoints = performWorkaround;
                if (performWorkaround) {
                    return 0;
                }
            }

            // Handles later calls, once the stored flag exists and the block above is skipped.
            if (decoderSupport == 1 && RegexUtils.ignorePerformancePoints) {
                return 0;
            }

            return decoderSupport;
        } else {
            return 0;
        }

    }

    /**
     * Probes AVC decoders, secure or not, against 1280x720 at 60 fps. The first decoder with a
     * non-empty performance point list decides the answer: 2 if any point covers it, 1 if none
     * does. Decoders without video capabilities or points are skipped. A result of 0 means no
     * decoder answered or the decoder query threw.
     */
    public static int getAvcDecoderSupport(boolean secure) {
        try {
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = MimeTypeUtils.normalize("video/avc");
            io.bidmachine.media3.common.b format = new io.bidmachine.media3.common.b(formatBuilder);
            if (format.n != null) {
                List codecs = CodecLookup.getDecoderInfos(format, secure, false);
                for (int codecIndex = 0; codecIndex < codecs.size(); codecIndex++) {
                    CodecInfo codecInfo = (CodecInfo) codecs.get(codecIndex);
                    if (codecInfo.capabilities != null && codecInfo.capabilities.getVideoCapabilities() != null) {
                        List supportedPerformancePoints = codecInfo.capabilities.getVideoCapabilities().getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            ApiCompatFactory.emptyStep2();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint point = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int pointIndex = 0; pointIndex < supportedPerformancePoints.size(); pointIndex++) {
                                if (DispatchingAdapter.asPerformancePoint(supportedPerformancePoints.get(pointIndex)).covers(point)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (MediaCodecUtil$DecoderQueryException e) {
        }
        return 0;
    }

    /**
     * Returns UNSUPPORTED when the platform refuses offload for this format and these attributes.
     * Otherwise it returns a format-supported result whose speedChangeSupported copies
     * offloadRequested.
     */
    public static OffloadSupport getOffloadSupport(AudioFormat format, AudioAttributes audioAttributes, boolean offloadRequested) {
        if (!AudioManager.isOffloadedPlaybackSupported(format, audioAttributes)) {
            return OffloadSupport.UNSUPPORTED;
        } else {
            OffloadSupportBuilder builder = new OffloadSupportBuilder();
            builder.formatSupported = true;
            builder.speedChangeSupported = offloadRequested;
            return builder.build();
        }
    }

    public static void allowCapture(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
