/*
 * Segment template that builds initialization and segment URIs from URL templates and works out
 * how many segments there are. The count comes from the explicit timeline when one is present,
 * else from the last segment number, else from the duration; a segment's start time likewise comes
 * from the timeline or from a fixed duration per segment.
 */
package unnamed;

import com.google.common.math.BigIntegerMath;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class SegmentTimelineTemplate extends SegmentTemplateBase {
    public final ResourceHolder2 initUrlTemplate;
    public final long lastSegmentNumber;
    public final ResourceHolder2 segmentUrlTemplate;

    public SegmentTimelineTemplate(SegmentUri initialization, long timescale, long timeOffset, long startNumber, long lastSegmentNumber, long segmentDuration, List timeline, long availabilityOffset, ResourceHolder2 initUrlTemplate, ResourceHolder2 segmentUrlTemplate, long bufferDepth, long periodStart) {
        super(initialization, timescale, timeOffset, startNumber, segmentDuration, timeline, availabilityOffset, bufferDepth, periodStart);
        this.initUrlTemplate = initUrlTemplate;
        this.segmentUrlTemplate = segmentUrlTemplate;
        this.lastSegmentNumber = lastSegmentNumber;
    }

    @Override
    public final SegmentUri getInitializationUri(RepresentationInfo representation) {
        // With an init template, the URI is built from the format's a and j fields with segment
        // number and time 0; without one, the fixed initialization URI is returned.
        ResourceHolder2 template = this.initUrlTemplate;
        if (template != null) {
            io.bidmachine.media3.common.b format = representation.format;
            return new SegmentUri(template.build(format.a, 0L, format.j, 0L), 0L, -1L);
        }
        return this.initialization;
    }

    @Override
    public final long getSegmentCount(long durationUs) {
        List list = this.timeline;
        if (list != null) {
            return list.size();
        }
        // Start 1 and last 10 give 10 segments; -1 means no last number was set.
        long last = this.lastSegmentNumber;
        if (last != -1) {
            return (last - this.startNumber) + 1;
        }
        // Unknown duration is marked by -9223372036854775807L
        if (durationUs != -9223372036854775807L) {
            // The result is rounded up: 10,000,000 µs at timescale 1000 with segmentDuration 4000
            // is 10^10 / (4×10^9) = 2.5, giving 3. Using BigInteger keeps the products from
            // overflowing.
            return BigIntegerMath.divide(BigInteger.valueOf(durationUs).multiply(BigInteger.valueOf(this.timescale)), BigInteger.valueOf(this.segmentDuration).multiply(BigInteger.valueOf(1000000L)), RoundingMode.CEILING).longValue();
        }
        // -1 tells the caller the count is unknown.
        return -1L;
    }

    @Override
    public final SegmentUri getSegmentUri(Representation representation, long segmentNumber) {
        List list = this.timeline;
        long first = this.startNumber;
        // With a timeline, the index segmentNumber - startNumber must be within the list; without
        // one, start 1 and segment 4 at duration 4000 give time 12000.
        long time = list != null ? ((TimelineSegment) list.get((int) (segmentNumber - first))).startTime : (segmentNumber - first) * this.segmentDuration;
        ResourceHolder2 template = this.segmentUrlTemplate;
        io.bidmachine.media3.common.b format = representation.format;
        // Unlike the initialization URI, there is no fallback here, so segmentUrlTemplate must be
        // set.
        return new SegmentUri(template.build(format.a, segmentNumber, format.j, time), 0L, -1L);
    }
}
