/*
 * Acts as a marker key: any two NoOpKey instances are equal and hash to 0, and loading the class
 * calls BuildInfo.select(0), select(1) and select(2).
 */
package unnamed;

public final class NoOpKey {
    public static final NoOpKey INSTANCE = new NoOpKey();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoOpKey);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    static {
        BuildInfo.select(0);
        BuildInfo.select(1);
        BuildInfo.select(2);
    }
}
