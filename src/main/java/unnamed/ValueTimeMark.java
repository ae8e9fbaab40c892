/*
 * Time mark holding one long reading, where Long.MAX_VALUE and Long.MIN_VALUE stand for infinite
 * marks. Elapsed time and ordering use saturating differences so that finite readings never
 * overflow, while equality and hashing compare the raw reading.
 */
package unnamed;

public final class ValueTimeMark implements TimeMark, Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    // (x - 1 | 1) == Long.MAX_VALUE holds only for the infinite readings Long.MAX_VALUE and Long.MIN_VALUE.
    public static long elapsedNow(long reading) {
        long now = TimeSource.now();
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            // An infinite reading yields the opposite infinity, so a mark at positive infinity
            // reports a negative infinite elapsed time.
            return Duration.negate(SaturatedMath.infinityOfSign(reading));
        }
        return SaturatedMath.saturatingDiff(now, reading);
    }

    @Override
    public final int compareTo(Object o) {
        ValueTimeMark other = (ValueTimeMark) o;
        long otherReading = other.reading;
        int sourceState = TimeSource.state;
        long reading = this.reading;
        long difference;
        // An infinite other mark decides the result alone. For example, an otherReading of
        // Long.MIN_VALUE gives positive infinity unless this reading is also Long.MIN_VALUE, in
        // which case the difference is zero.
        if ((otherReading - 1L | 1L) == Long.MAX_VALUE) {
            if (reading == otherReading) {
                int durationState = Duration.state;
                difference = 0L;
            } else {
                difference = Duration.negate(SaturatedMath.infinityOfSign(otherReading));
            }
        } else {
            difference = (reading - 1L | 1L) == Long.MAX_VALUE
                    ? SaturatedMath.infinityOfSign(reading)
                    : SaturatedMath.saturatingDiff(reading, otherReading);
        }
        // With finite readings 5 and 3 the difference is 2, so the result is positive.
        return Duration.compare(difference, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueTimeMark) {
            long otherReading = ((ValueTimeMark) other).reading;
            if (reading == otherReading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + reading + ")";
    }
}
