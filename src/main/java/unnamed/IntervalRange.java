/*
 * Range over ListenerRef values with optional lower and upper bounds, each either inclusive or
 * exclusive. parse reads bracket notation such as "[1-3)" into a range, contains tests a value
 * against whichever bounds are set, and equals compares all four fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class IntervalRange {
    public final ListenerRef lower;
    public final boolean lowerInclusive;

    public final ListenerRef upper;
    public final boolean upperInclusive;

    public IntervalRange(ListenerRef lower, ListenerRef upper, boolean lowerInclusive, boolean upperInclusive) {
        this.lower = lower;
        this.upper = upper;
        this.lowerInclusive = lowerInclusive;
        this.upperInclusive = upperInclusive;
    }

    // "[" and "]" (or no bracket) mark inclusive bounds, "(" and ")" exclusive ones.
    public static IntervalRange parse(String str) {
        // Null or empty input gives null rather than a range.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // The startsWith flag doubles as the lower-inclusive flag, so with no opening bracket
            // the lower bound defaults to inclusive.
            boolean startsWith = str.startsWith("[");
            boolean opensExclusive = str.startsWith("(");
            if (startsWith || opensExclusive) {
                str = str.substring(1);
            } else {
                startsWith = true;
            }
            // The endsWith flag works the same way: with no closing bracket the upper bound
            // defaults to inclusive.
            boolean endsWith = str.endsWith("]");
            boolean closesExclusive = str.endsWith(")");
            if (endsWith || closesExclusive) {
                str = str.substring(0, str.length() - 1);
            } else {
                endsWith = true;
            }
            // For "[1-3)", stripping the brackets leaves "1-3", giving an inclusive lower bound of
            // 1 and an exclusive upper bound of 3. With three or more parts, only the first two
            // are used. Text with no hyphen, such as "5", yields a one-point range from 5 to 5.
            String[] split = str.split("-");
            if (split.length < 2) {
                ListenerRef single = ListenerRef.parse(str);
                if (single != null) {
                    return new IntervalRange(single, single, startsWith, endsWith);
                }
                return null;
            }
            // If ListenerRef.parse returns null for a part, that side of the range is left without
            // a bound.
            return new IntervalRange(ListenerRef.parse(split[0]), ListenerRef.parse(split[1]), startsWith, endsWith);
        } catch (Throwable ignored) {
            return null;
        }
    }

    public final boolean contains(ListenerRef value) {
        boolean upperInclusive = this.upperInclusive;
        boolean lowerInclusive = this.lowerInclusive;
        ListenerRef upper = this.upper;
        ListenerRef lower = this.lower;
        boolean bothOpen = false;
        // With both bounds set, the value must clear the lower check and then the upper check; for
        // [1,3), 1 passes and 3 fails.
        if (lower != null && upper != null && ((lowerInclusive && value.compare(lower) >= 0) || (!lowerInclusive && value.compare(lower) > 0))) {
            if ((upperInclusive && value.compare(upper) <= 0) || (!upperInclusive && value.compare(upper) < 0)) {
                return true;
            }
        }
        // Only a lower bound: values at or above it (or strictly above it when exclusive) are in
        // range.
        if (lower != null && upper == null && ((lowerInclusive && value.compare(lower) >= 0) || (!lowerInclusive && value.compare(lower) > 0))) {
            return true;
        }
        // Only an upper bound: values at or below it (or strictly below it when exclusive) are in
        // range.
        if (lower == null && upper != null && ((upperInclusive && value.compare(upper) <= 0) || (!upperInclusive && value.compare(upper) < 0))) {
            return true;
        }
        // A range with no bounds contains every value.
        if (lower == null && upper == null) {
            bothOpen = true;
        }
        return bothOpen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IntervalRange.class == obj.getClass()) {
            IntervalRange other = (IntervalRange) obj;
            if (this.lowerInclusive == other.lowerInclusive && this.upperInclusive == other.upperInclusive && Objects.equals(this.lower, other.lower) && Objects.equals(this.upper, other.upper)) {
                return true;
            }
        }
        return false;
    }
}
