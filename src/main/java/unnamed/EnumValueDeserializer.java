/*
 * Turns a string key into an enum constant. When a delegate is present, it handles every key on
 * its own. Otherwise the key is looked up in a resolver's id map. If READ_ENUMS_USING_TO_STRING is
 * on, that resolver is toString-based and is built when first needed. An unknown key yields the
 * default enum, null, or a weird-key report, depending on the enabled features.
 */
package unnamed;

import java.util.HashMap;

public final class EnumValueDeserializer extends BaseKeyDeserializer {

    public final DatabaseAccessor delegateDeserializer;

    public final EnumResolver enumResolver;

    public EnumResolver lazyEnumResolver;

    public final Enum defaultEnum;

    public EnumValueDeserializer(EnumResolver enumResolver, DatabaseAccessor databaseAccessor) {
        super(-1, (Class<?>) enumResolver.enumClass, null);
        this.enumResolver = enumResolver;
        this.delegateDeserializer = databaseAccessor;
        // defaultValue may be null; in that case the use-default feature has no effect.
        this.defaultEnum = (Enum) enumResolver.defaultValue;
    }

    @Override // unnamed.BaseKeyDeserializer
    public final Object deserializeFromString(DeserializationContext ctxt, String key) {
        EnumResolver resolver;
        DatabaseAccessor databaseAccessor = this.delegateDeserializer;
        if (databaseAccessor != null) {
            try {
                return databaseAccessor.call(key);
            } catch (Exception e) {
                Throwable cause = ThrowableUtil.getRootCause(e);
                String message = cause.getMessage();
                ThrowableUtil.throwIfError(cause);
                ThrowableUtil.throwIfRuntimeException(cause);
                com.appodeal.ads.s1.g(message, cause);
                return null;
            }
        }
        if (ctxt.isEnabled(DeserializationFeature.READ_ENUMS_USING_TO_STRING)) {
            EnumResolver lazyResolver = this.lazyEnumResolver;
            if (lazyResolver == null) {
                synchronized (this) {
                    // Built from the enum class and the config's annotation introspector, then
                    // kept in lazyEnumResolver so later keys reuse it.
                    lazyResolver = EnumResolver.constructUsingToString((Class) this.enumResolver.enumClass, ctxt.config.getAnnotationIntrospector());
                    this.lazyEnumResolver = lazyResolver;
                }
            }
            resolver = lazyResolver;
        } else {
            resolver = this.enumResolver;
        }
        Enum<?> result = (Enum) ((HashMap) resolver.enumsById).get(key);
        // An unknown key yields defaultEnum only when a default exists and
        // READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is on. If READ_UNKNOWN_ENUM_VALUES_AS_NULL
        // is on, it falls through and null is returned. Otherwise handleWeirdKey receives the
        // accepted keys.
        if (result == null) {
            if (this.defaultEnum != null && ctxt.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)) {
                return this.defaultEnum;
            }
            if (!ctxt.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)) {
                ctxt.handleWeirdKey(keyClass, key, "not one of the values accepted for Enum class: %s", ((HashMap) resolver.enumsById).keySet());
                throw null;
            }
        }
        return result;
    }
}
