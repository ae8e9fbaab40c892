/*
 * Fixes POOL_SIZE once, at class load, from the system property
 * kotlinx.serialization.json.pool.size. A missing property, text that is not an integer, or an
 * exception while reading it, such as a SecurityException, leaves the default 2097152.
 */
package unnamed;

public abstract class PoolSizeConfig {

    public static final int POOL_SIZE;

    static {
        Object parsed = null;
        String key = "kotlinx.serialization.json.pool.size";
        Object systemProp;
        try {
            String systemPropertyRaw = System.getProperty(key);
            if (systemPropertyRaw != null) {
                systemProp = StringsKt.toIntOrNull(systemPropertyRaw);
            } else {
                systemProp = null;
            }
        } catch (Throwable e) {
            // A failure is wrapped so the check below can tell it apart from a parsed value.
            systemProp = new Failure(e);
        }

        if (!(systemProp instanceof Failure)) {
            parsed = systemProp;
        }
        // Falls back to the default size when the property is missing, invalid or unreadable.
        Integer poolSize = (Integer) parsed;
        POOL_SIZE = poolSize != null ? poolSize.intValue() : 2097152;
    }
}
