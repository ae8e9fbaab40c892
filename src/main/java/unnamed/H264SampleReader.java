/*
 * Derives a keyframe flag from NAL bytes and reports sample metadata to its SampleSink.
 * processNalBytes waits, across chunks, for one byte while state2Pending is set; onSample writes
 * metadata when its checks pass and records the position.
 */
package unnamed;

public final class H264SampleReader {

    public int newFrameFlags;
    public boolean state1Pending;
    public boolean state2Pending;
    public boolean keyframe;
    public long state3startOfNalPosition;
    public final SampleSink output;
    public int remainingDataForCurrentNal;
    public long lastNonSpsOrPpsTimestamp;

    public H264SampleReader(SampleSink output) {
        this.output = output;
    }

    public final void processNalBytes(byte[] data, int offset, int limit) {
        if (this.state2Pending) {
            int bytesRead = this.remainingDataForCurrentNal;
            // Finds the byte one past the bytes already counted: offset 10 with 0 counted and
            // limit 11 misses, leaving 1 counted, so a next call at offset 20 reads data[20].
            int index = (offset + 1) - bytesRead;
            if (index < limit) {
                this.keyframe = ((data[index] & 192) >> 6) == 0;
                this.state2Pending = false;
                return;
            }
            this.remainingDataForCurrentNal = (limit - offset) + bytesRead;
        }
    }

    public final void onSample(long position, int size, boolean hasOutputFormat) {
        SdkFactory.checkState(this.state3startOfNalPosition != -9223372036854775807L);
        if (this.newFrameFlags == 182 && hasOutputFormat && this.state1Pending) {
            this.output.writeSampleMetadata(this.state3startOfNalPosition, this.keyframe ? 1 : 0, (int) (position - this.lastNonSpsOrPpsTimestamp), size, null);
        }
        if (this.newFrameFlags != 179) {
            this.lastNonSpsOrPpsTimestamp = position;
        }
    }
}
