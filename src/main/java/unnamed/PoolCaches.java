/*
 * Two shared static caches, each built with 1000 when the class loads.
 */
package unnamed;

public abstract class PoolCaches {
    public static final PrimaryCache primaryCache;
    public static final SecondaryCache secondaryCache;

    static {
        primaryCache = new PrimaryCache(1000);
        secondaryCache = new SecondaryCache(1000);
    }
}
