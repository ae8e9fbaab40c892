/*
 * Immutable value holding a creation time, a modification time and a timescale; equality, hashing
 * and printing all use the three fields.
 */
package unnamed;

import com.google.common.primitives.Longs;

public final class Mp4Timestamp implements MetadataEntry {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTimestampSeconds, long modificationTimestampSeconds, long timescale) {
        this.creationTime = creationTimestampSeconds;
        this.modificationTime = modificationTimestampSeconds;
        this.timescale = timescale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        // Equal only when all three longs match.
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final int hashCode() {
        // Folds the three long hashes with seed 17 and factor 31 (527 is 17 × 31); e.g. all fields
        // zero gives 527 × 31 × 31 = 506447, and larger values wrap on int overflow.
        return Longs.hashCode(this.timescale) + ((Longs.hashCode(this.modificationTime) + ((Longs.hashCode(this.creationTime) + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
