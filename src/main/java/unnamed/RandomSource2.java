/*
 * Abstract random source: subclasses supply raw 32-bit draws and bit draws, and this class builds
 * ints and longs in half-open ranges from them, by masking for power-of-two ranges and by
 * rejection sampling otherwise. Default holds one shared instance chosen when the class loads.
 */
package unnamed;

public abstract class RandomSource2 {
    public static final RandomSource Default;

    static {
        // Pick the implementation by platform version.
        Integer sdkVersion = SdkInfo.sdkVersion;
        Default = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new PlatformRandomSource() : new LegacyRandomSource();
    }

    public RandomSource2() {
    }

    public RandomSource2(int i) {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRaw();

    public long nextLong() {
        // The first draw fills the high 32 bits and the second is added below it.
        return ((long) nextRaw() << 32) + nextRaw();
    }

    public long nextLongRange(long origin, long bound) {
        // An empty or inverted range is reported with a message naming both bounds; 0 is returned
        // only if that call comes back.
        if (bound <= origin) {
            MediaHelpers.throwIllegalArgument(PermissionRequest.boundsMessage(origin, bound));
            return 0L;
        }
        long range = bound - origin;
        // A non-positive difference means bound minus origin overflowed, so whole-long draws are
        // retried until one falls in the range.
        if (range <= 0) {
            long value;
            do {
                value = nextLong();
            } while (origin > value || value >= bound);
            return value;
        }
        long offset;
        // Power-of-two range: take exactly log2(range) bits, split by which 32-bit half holds the
        // set bit; e.g. range 2^40 gives high 256, so 8 bits go above 32 random low bits, and high
        // 1 means range 2^32.
        if (((-range) & range) == range) {
            int low = (int) range;
            int high = (int) (range >>> 32);
            if (low != 0) {
                int bits = nextBits(31 - Integer.numberOfLeadingZeros(low));
                offset = bits & 4294967295L;
            } else if (high != 1) {
                offset = ((long) nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (nextRaw() & 4294967295L);
            } else {
                int bits = nextRaw();
                offset = bits & 4294967295L;
            }
        } else {
            long raw;
            do {
                // A non-negative 63-bit draw is reduced modulo range and retried when the overflow
                // test shows it lies in the last partial block, which keeps every offset equally
                // likely.
                raw = nextLong() >>> 1;
                offset = raw % range;
            } while ((range - 1) + (raw - offset) < 0);
        }
        return origin + offset;
    }

    public long nextMillis() {
        // Uniform value from 0 to 999.
        return nextLongRange(0L, 1000L);
    }

    public int nextIntRange(int origin, int bound) {
        int value;
        if (bound <= origin) {
            MediaHelpers.throwIllegalArgument(PermissionRequest.boundsMessage(origin, bound));
            return 0;
        }
        int range = bound - origin;
        // Integer.MIN_VALUE is excluded here because, read as unsigned 2^31, it is a power of two
        // handled below with 31 bits.
        if (range <= 0 && range != Integer.MIN_VALUE) {
            do {
                value = nextRaw();
            } while (origin > value || value >= bound);
        } else {
            if ((range & (-range)) == range) {
                // E.g. nextIntRange(5, 13): range 8 has 28 leading zeros, so 3 bits give 0 to 7,
                // shifted by origin to 5 through 12.
                value = nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
                int raw;
                do {
                    raw = nextRaw() >>> 1;
                    value = raw % range;
                } while ((range - 1) + (raw - value) < 0);
            }
            value += origin;
        }
        return value;
    }

    public int nextInt(int until) {
        return nextIntRange(0, until);
    }
}
