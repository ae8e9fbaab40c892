/*
 * Holds a per-instance interceptor list plus static options and an attribute key named "HttpSend",
 * built from this class's Kotlin class and type.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class HttpSendPlugin {
    public final ArrayList interceptors = new ArrayList();
    public static final DownloadOptions options = new DownloadOptions(28);
    public static final ValidationAttributeKey key;

    static {
        KClass kotlinClass = ReflectionFactory.factory.getOrCreateKotlinClass(HttpSendPlugin.class);
        KType type;

        // If typeOf throws, the key is still built, only with a null type.
        try {
            type = ReflectionFactory.typeOf(HttpSendPlugin.class);
        } catch (Throwable unused) {
            type = null;
        }

        key = new ValidationAttributeKey("HttpSend", new TypedRequest(kotlinClass, type));
    }
}
