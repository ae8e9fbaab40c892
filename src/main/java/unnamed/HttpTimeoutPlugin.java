/*
 * Holds the attribute key and the plugin object for Ktor's HttpTimeout. Both are built once, when
 * the class loads.
 */
package unnamed;

public abstract class HttpTimeoutPlugin {
    public static final Session attributeKey;
    public static final ResourceHolder2 plugin;

    static {
        attributeKey = SessionFactory.create("io.ktor.client.plugins.HttpTimeout");
        plugin = new ResourceHolder2("HttpTimeout", TimeoutConfigFactory.INSTANCE, new LambdaDispatcher2(17));
    }

    /**
     * Long.MAX_VALUE maps to 0, and every other value is clamped to the int range. For example,
     * 3000000000 becomes Integer.MAX_VALUE.
     */
    public static final int clampToInt(long value) {
        if(value == Long.MAX_VALUE) {
            return 0;
        }
        if(value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        if(value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return (int) value;
    }
}
