/*
 * A decoder input buffer that joins several samples into one batch. append copies in a sample's
 * data, takes the time and flag 1 from the first sample, and records the time of the last sample.
 * clear resets the sample count.
 */
package unnamed;

public final class SampleBatchBuffer extends DecoderInputBuffer {
    public int maxSampleCount;
    public long lastTimeUs;
    public int sampleCount;

    public SampleBatchBuffer(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        super.clear();
        this.sampleCount = 0;
    }

    public final boolean append(DecoderInputBuffer buffer) {
        SdkFactory.checkArgument(!buffer.hasFlag(1073741824));
        SdkFactory.checkArgument(!buffer.hasFlag(268435456));
        SdkFactory.checkArgument(!buffer.hasFlag(4));
        // With 3000000 bytes already written, a 100000-byte sample returns false. The first sample
        // of an empty batch is accepted whatever its size.
        if (hasSamples()) {
            // a batch is capped at 3072000 bytes of data
            if (this.sampleCount >= this.maxSampleCount
                    || (buffer.data != null && this.data != null && this.data.position() + buffer.data.remaining() > 3072000)) {
                return false;
            }
        }
        boolean z = this.sampleCount == 0;
        this.sampleCount++;
        if (z) {
            this.timeUs = buffer.timeUs;
            if (buffer.hasFlag(1)) {
                flags = 1;
            }
        }
        if (buffer.data != null) {
            ensureSpaceForWrite(buffer.data.remaining());
            this.data.put(buffer.data);
        }
        this.lastTimeUs = buffer.timeUs;
        return true;
    }

    public final boolean hasSamples() {
        return this.sampleCount > 0;
    }
}
