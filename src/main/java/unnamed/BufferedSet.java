/*
 * Adds set semantics to BufferedCollection over an SdkStartupHolder built with (16, false): equals
 * also requires the other object to be a BufferedSet, and hashCode comes from the backing.
 */
package unnamed;

public final class BufferedSet extends BufferedCollection {
    public static BufferedSet create() {
        BufferedSet bufferedSet = new BufferedSet();
        ((BufferedCollection) bufferedSet).backing = new SdkStartupHolder(16, false);
        return bufferedSet;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BufferedSet) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return ((BufferedCollection) this).backing.hashCode();
    }
}
