/*
 * Holds ServiceListener's primary and secondary keys as constants, copied when this class
 * initialises.
 */
package unnamed;

public abstract class PropertyKeys {
    public static final PropertyKey primaryKey = ServiceListener.primaryKey;
    public static final PropertyKey secondaryKey = ServiceListener.secondaryKey;
}
