/*
 * Immutable record of usage statistics for one version: a session count, the first and last
 * session times, and the current and last session durations. copy$default builds an altered copy.
 * equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VersionMilestone {
    public final int sessionCount;
    public final long firstSessionTime;
    public final long lastSessionTime;
    public final long currentSessionDuration;
    public final long lastSessionDuration;
    public final Version version;

    public VersionMilestone(Version version, int sessionCount, long firstSessionTime, long lastSessionTime, long currentSessionDuration, long lastSessionDuration) {
        super();
        this.version = version;
        this.sessionCount = sessionCount;
        this.firstSessionTime = firstSessionTime;
        this.lastSessionTime = lastSessionTime;
        this.currentSessionDuration = currentSessionDuration;
        this.lastSessionDuration = lastSessionDuration;
    }

    /**
     * Mask bits choose which arguments to ignore. Bit 2 keeps the source's session count, bit 8
     * its last session time, and bit 0x20 its last session duration. Version and first session
     * time always come from the source. currentSessionDuration always comes from the argument,
     * because no bit is checked for it. Example: mask 0x28 with sessionCount 5 gives a count of 5,
     * plus the source's last session time and last session duration.
     */
    public static VersionMilestone copy$default(VersionMilestone source, int sessionCount, long lastSessionTime, long currentSessionDuration, long lastSessionDuration, int mask) {
        Version version = source.version;
        int newSessionCount = (mask & 2) != 0 ? source.sessionCount : sessionCount;
        long firstSessionTime = source.firstSessionTime;
        long newLastSessionTime = (mask & 8) != 0 ? source.lastSessionTime : lastSessionTime;
        long newLastSessionDuration = (mask & 0x20) != 0 ? source.lastSessionDuration : lastSessionDuration;
        return new VersionMilestone(version, newSessionCount, firstSessionTime, newLastSessionTime, currentSessionDuration, newLastSessionDuration);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof VersionMilestone)) return false;
        VersionMilestone other = (VersionMilestone)object;
        // areEqual allows both versions to be null.
        if (!Intrinsics.areEqual(this.version, other.version)) return false;
        if (this.sessionCount != other.sessionCount) return false;
        if (this.firstSessionTime != other.firstSessionTime) return false;
        if (this.lastSessionTime != other.lastSessionTime) return false;
        return this.currentSessionDuration == other.currentSessionDuration
                ? this.lastSessionDuration == other.lastSessionDuration : false;
    }

    @Override
    public int hashCode() {
        // Field hashes are chained through the helpers with a multiplier of 31, starting from the
        // version's hash times 31. A null version throws NullPointerException here even though
        // equals accepts one.
        int result = this.version.hashCode() * 31;
        int combined = HashHelpers.hashLong(HashHelpers.hashLong(HashHelpers.hashLong(
                DataClassHelpers.hashInt(this.sessionCount, result, 31), 31, this.firstSessionTime),
                31, this.lastSessionTime), 31, this.currentSessionDuration);
        // The last duration's hash is added without a further multiplication.
        return Long.hashCode(this.lastSessionDuration) + combined;
    }

    @Override
    public String toString() {
        // appendLast adds the last duration and the closing parenthesis, for example ending in
        // "lastSessionDuration=0)".
        return DataClassHelpers.appendLast(new StringBuilder("VersionMilestone(version=").append(this.version)
                .append(", sessionCount=").append(this.sessionCount)
                .append(", firstSessionTime=").append(this.firstSessionTime)
                .append(", lastSessionTime=").append(this.lastSessionTime)
                .append(", currentSessionDuration=").append(this.currentSessionDuration)
                .append(", lastSessionDuration="), this.lastSessionDuration, ')');
    }
}
