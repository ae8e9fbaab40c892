/*
 * Shifts stream timestamps so the first sample lands at a chosen time, and extends wrapping 90 kHz
 * values into continuous ones. Every method is synchronized on the instance; the first
 * normalizeTimestamp call fixes sampleOffset and wakes threads blocked in waitForInitialization.
 * -9223372036854775807 marks an unset time: it passes through unchanged, means no sample seen in
 * lastTimestamp and not initialized in sampleOffset.
 */
package unnamed;

import java.math.RoundingMode;

public final class PtsTimestampAdjuster {
    public long lastTimestamp;
    public long sampleOffset;
    public long timestampOffset;
    public final ThreadLocal threadLocalTimestamp = new ThreadLocal();

    public PtsTimestampAdjuster(long orphanedSampleUs) {
        reset(orphanedSampleUs);
    }

    public final synchronized long normalizeTimestamp(long timestampUs) {
        long orphanedTimestampOffset;
        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (!isInitialized()) {
            long j = this.timestampOffset;
            if (j == 9223372036854775806L) {
                // In the 9223372036854775806 mode the first-sample time is the calling thread's
                // value stored by waitForInitialization; getClass throws if this thread never
                // stored one.
                Long l = (Long) this.threadLocalTimestamp.get();
                l.getClass();
                orphanedTimestampOffset = l.longValue();
            } else {
                orphanedTimestampOffset = j;
            }
            // With timestampOffset 1,000,000 and a first timestampUs of 5,000,000, sampleOffset
            // becomes -4,000,000, so that sample returns 1,000,000 and a later 5,033,333 returns
            // 1,033,333.
            this.sampleOffset = orphanedTimestampOffset - timestampUs;
            notifyAll();
        }
        // lastTimestamp keeps the input before the offset is added, and the extension methods use
        // it as their reference.
        this.lastTimestamp = timestampUs;
        return timestampUs + this.sampleOffset;
    }

    // 90 kHz timestamps wrap around at 2^33; picks the wrap closest to the last timestamp.
    public final synchronized long toExtendedTimestamp(long timestamp90Khz) {
        long adjustedTimestamp;
        long k;
        if (timestamp90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.lastTimestamp;
        if (j != -9223372036854775807L) {
            int i = BuildInfo.sdkVersion;
            long j2 = BuildInfo.scaleValue(j, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding 2^32 before dividing rounds to the nearest wrap count. With a reference of
            // 8,589,934,000 ticks and an input of 100, j3 = 1, the candidates are 100 and
            // 8,589,934,692, and the second, 692 away, is chosen; a tie also goes to the later
            // candidate.
            long j3 = (j2 + 4294967296L) / 8589934592L;
            adjustedTimestamp = ((j3 - 1) * 8589934592L) + timestamp90Khz;
            k = (j3 * 8589934592L) + timestamp90Khz;
            if (Math.abs(adjustedTimestamp - j2) >= Math.abs(k - j2)) {
                adjustedTimestamp = k;
            }
        } else {
            adjustedTimestamp = timestamp90Khz;
        }
        int i2 = BuildInfo.sdkVersion;
        return normalizeTimestamp(BuildInfo.scaleValue(adjustedTimestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    // Picks the first 2^33 wrap that is not before the last timestamp.
    public final synchronized long toExtendedTimestampAtOrAfter(long localTimestamp90Khz) {
        long extendedTimestamp;
        if (localTimestamp90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.lastTimestamp;
        if (j != -9223372036854775807L) {
            int i = BuildInfo.sdkVersion;
            long lastTimestamp90Khz = BuildInfo.scaleValue(j, 90000L, 1000000L, RoundingMode.DOWN);
            long j2 = lastTimestamp90Khz / 8589934592L;
            extendedTimestamp = (j2 * 8589934592L) + localTimestamp90Khz;
            long k = ((j2 + 1) * 8589934592L) + localTimestamp90Khz;
            // With a reference of 2^33 + 500 and an input of 100, j2 = 1 and 2^33 + 100 lies below
            // the reference, so 2 * 2^33 + 100 is used.
            if (extendedTimestamp < lastTimestamp90Khz) {
                extendedTimestamp = k;
            }
        } else {
            extendedTimestamp = localTimestamp90Khz;
        }
        int i2 = BuildInfo.sdkVersion;
        return normalizeTimestamp(BuildInfo.scaleValue(extendedTimestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getFirstTimestampUs() {
        long j = this.timestampOffset;
        if (j == Long.MAX_VALUE) {
            return -9223372036854775807L;
        }
        return j == 9223372036854775806L ? -9223372036854775807L : j;
    }

    public final synchronized boolean isInitialized() {
        return this.sampleOffset != -9223372036854775807L;
    }

    public final synchronized void reset(long firstSampleTimestampUs) {
        this.timestampOffset = firstSampleTimestampUs;
        // Long.MAX_VALUE initializes at once with a zero offset, so timestamps pass through
        // unshifted; any other value waits for the first sample.
        this.sampleOffset = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
    }

    public final synchronized void waitForInitialization(long timeUs, boolean blockUntilInitialized) throws InterruptedException {
        SdkFactory.checkState(this.timestampOffset == 9223372036854775806L);
        if (isInitialized()) {
            return;
        }
        // A true flag only stores timeUs for this thread and returns; a false one blocks until
        // another thread's normalizeTimestamp calls notifyAll.
        if (blockUntilInitialized) {
            this.threadLocalTimestamp.set(Long.valueOf(timeUs));
        } else {
            while (!isInitialized()) {
                wait();
            }
        }
    }
}
