/*
 * Immutable record of a start time, a duration and a finished flag, with value equality over all
 * three.
 */
package unnamed;

public final class StartupMetrics {

    public final long startTime;
    public final long duration;
    public final boolean isFinished;

    public StartupMetrics(long startTime, long duration, boolean isFinished) {
        this.startTime = startTime;
        this.duration = duration;
        this.isFinished = isFinished;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartupMetrics)) {
            return false;
        } else {
            StartupMetrics metrics = (StartupMetrics) other;
            if (this.startTime != metrics.startTime) {
                return false;
            } else if (this.duration != metrics.duration) {
                return false;
            } else {
                return this.isFinished == metrics.isFinished;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal metrics hash alike;
        // isFinished adds 1 or 0 at the end.
        int result = HashCodes.addLong(Long.hashCode(this.startTime) * 31, 31, this.duration);
        return result + (this.isFinished ? 1 : 0);
    }

    @Override
    public final String toString() {
        // isFinished and the closing ')' are handed to StringBuilders.finish together with the
        // builder.
        return StringBuilders.finish(new StringBuilder("StartupMetrics(startTime=").append(this.startTime)
                .append(", duration=").append(this.duration).append(", isFinished="), this.isFinished, ')');
    }
}
