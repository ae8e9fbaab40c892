/*
 * A chunk index over a list of ChunkSegment entries whose base range runs from 0 to size-1. The
 * start time for currentIndex is startTimeOffsetUs plus the segment's relative start, and the end
 * time adds the segment's duration as well.
 */
package unnamed;

import java.util.List;

public final class SegmentedChunkIndex extends ChunkIndex {
    public final List segments;
    public final long startTimeOffsetUs;

    public SegmentedChunkIndex(long startTimeOffsetUs, List segments) {
        // An empty list gives an end index of -1.
        super(0L, segments.size() - 1);
        this.startTimeOffsetUs = startTimeOffsetUs;
        this.segments = segments;
    }

    @Override
    public final long getChunkEndTimeUs() {
        this.checkIndex();
        // With an offset of 1000, a relative start of 500 and a duration of 200, the end is 1700.
        return this.startTimeOffsetUs + ((ChunkSegment)this.segments.get(((int)this.currentIndex))).durationUs + ((ChunkSegment)this.segments.get(((int)this.currentIndex))).relativeStartTimeUs;
    }

    @Override
    public final long getChunkStartTimeUs() {
        this.checkIndex();
        return this.startTimeOffsetUs + ((ChunkSegment)this.segments.get(((int)this.currentIndex))).relativeStartTimeUs;
    }
}
