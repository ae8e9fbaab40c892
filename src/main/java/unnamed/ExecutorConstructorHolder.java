/*
 * Looks up a named HTTP executor class by reflection once, at class load, and keeps its
 * constructor that takes an ApiRequest and an ApiResponse.
 */
package unnamed;

import java.lang.reflect.Constructor;

public abstract class ExecutorConstructorHolder {
    /**
     * Null when the lookup failed, so callers must check it before using it.
     */
    public static Constructor<? extends HttpRequestExecutor> constructor;

    static {
        try {
            Class<? extends HttpRequestExecutor> cls = Class.forName("org.jsoup.helper.HttpClientExecutor").asSubclass(HttpRequestExecutor.class);
            constructor = cls.getConstructor(ApiRequest.class, ApiResponse.class);
        } catch (Exception ignore) {
            // executor class not available; constructor stays null
        }
    }
}
