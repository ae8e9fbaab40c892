/*
 * Wraps a FlagSet so callers can test several flag indices at once. Equality and hashing come
 * entirely from the wrapped set.
 */
package unnamed;

public final class FlagSet2 {
    public final FlagSet flags;

    public FlagSet2(FlagSet flags) {
        this.flags = flags;
    }

    /**
     * Checks the indices in order and returns at the first set one. For example, with only flag 5
     * set, containsAny(3, 5) checks 3, then returns true at 5. An empty argument list returns
     * false.
     */
    public final boolean containsAny(int... p) {
        for (int i = 0; i < p.length; i++) {
            if (this.flags.flags.get(p[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Two wrappers are equal exactly when their wrapped FlagSets are equal, which keeps equals
     * consistent with hashCode below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FlagSet2)) {
            return false;
        } else {
            FlagSet2 other = (FlagSet2) obj;
            return this.flags.equals(other.flags);
        }
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
