/*
 * Shared base for array deserializers, with subclasses supplying how an array is read, merged,
 * created empty and rebuilt with new settings. createContextual works out per-property
 * single-value unwrapping and null handling, and passes them to withResolvedHandling only when
 * they differ from the current ones. deserializeInto merges a newly read array into a non-empty
 * existing one, and getEmptyValue caches one empty array. handleNonArray is the fallback for input
 * that is not an array: it returns null for an empty string, passes a single value to
 * deserializeArray, or reports an unexpected token.
 */
package unnamed;

import java.lang.reflect.Array;

public abstract class ArrayDeserializerBase extends ContainerDeserializerBase implements ContextualDeserializer {
    public static final int defaults = 0;
    /**
     * Null means no per-property setting, so handleNonArray defers to the context feature; TRUE or
     * FALSE overrides that feature.
     */
    public final Boolean unwrapSingle;
    public final NullHandling nullProvider;
    /**
     * Built lazily by getEmptyValue and transient, so it is not serialized with the deserializer.
     */
    public transient Object cachedEmptyValue;

    public abstract Object deserializeArray(DeserializationContext ctxt, JsonReader jsonReader);

    public abstract Object mergeArrays(Object obj, Object obj2);

    public abstract ArrayDeserializerBase withResolvedHandling(NullHandling nullHandling, Boolean bool);

    public ArrayDeserializerBase(Class cls) {
        super(cls);
        this.unwrapSingle = null;
        this.nullProvider = null;
    }

    public ArrayDeserializerBase(ArrayDeserializerBase base, NullHandling nullHandling, Boolean bool) {
        super(base.valueClass);
        this.unwrapSingle = bool;
        this.nullProvider = nullHandling;
    }

    @Override
    public final ValueConverter createContextual(DeserializationContext ctxt, CreationExtras2 property) {
        Nulls nulls;
        Class<?> cls;
        NullProvider nullHandling = null;
        cls = this.valueClass;
        FormatOverrides overrides = ContainerDeserializerBase.findFormatOverrides(ctxt, property, cls);
        Boolean unwrapSingle = null;
        if (overrides != null) {
            unwrapSingle = overrides.getFeature(CollectionFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        }
        if (property != null) {
            nulls = property.getMetadata().valueNulls;
        } else {
            nulls = null;
        }
        // SKIP maps to the shared skipping provider and FAIL to a provider built from the element
        // type; any other setting leaves nullHandling null.
        if (nulls == Nulls.SKIP) {
            nullHandling = NullProvider.SKIP_INSTANCE;
        } else if (nulls == Nulls.FAIL) {
            if (property == null) {
                // Without a property, the element type comes from the array class's component
                // type, e.g. String for String[].
                ModelClass javaType = ctxt.constructType(cls.getComponentType());
                nullHandling = new NullProvider(null, javaType);
            } else {
                ModelClass javaType = property.getType().getContentType();
                nullHandling = new NullProvider(property.getFullName(), javaType);
            }
        }
        // Both checks compare references, so unchanged settings reuse this instance instead of
        // building a new one.
        if (unwrapSingle == this.unwrapSingle && nullHandling == this.nullProvider) {
            return this;
        }
        return this.withResolvedHandling(nullHandling, unwrapSingle);
    }

    @Override
    public final Object deserializeInto(JsonReader parser, DeserializationContext ctxt, Object object) {
        Object e = this.deserialize(ctxt, parser);
        // An existing array with elements is combined with the new one through mergeArrays; a null
        // or zero-length target is simply replaced.
        if (object != null && Array.getLength(object) != 0) {
            return this.mergeArrays(object, e);
        }
        return e;
    }

    @Override
    public final Object deserializeWithType(JsonReader jsonReader, DeserializationContext ctxt, JsonValueReader typeDeserializer) {
        return typeDeserializer.parseArray(ctxt, jsonReader);
    }

    @Override
    public final int emptyAccessPattern() {
        return 2;
    }

    public final Object handleNonArray(DeserializationContext ctxt, JsonReader jsonReader) {
        // When ACCEPT_EMPTY_STRING_AS_NULL_OBJECT is enabled, an empty string token yields null
        // instead of an array.
        if (jsonReader.hasToken(JsonToken.VALUE_STRING)) {
            if (ctxt.isEnabled(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)) {
                String text = jsonReader.getText();
                if (text.length() == 0) {
                    return null;
                }
            }
        }
        Boolean unwrapSingle = this.unwrapSingle;
        // TRUE always unwraps and FALSE never does; null follows the context's
        // ACCEPT_SINGLE_VALUE_AS_ARRAY feature.
        if (unwrapSingle != Boolean.TRUE && (unwrapSingle != null || !ctxt.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY))) {
            ctxt.handleUnexpectedToken(this.valueClass, jsonReader);
            throw null;
        }
        return this.deserializeArray(ctxt, jsonReader);
    }

    @Override
    public final Object getEmptyValue(DeserializationContext ctxt) {
        Object cachedEmptyValue = this.cachedEmptyValue;
        // Built on the first request and reused by every later call on this instance.
        if (cachedEmptyValue == null) {
            cachedEmptyValue = this.createEmptyArray();
            this.cachedEmptyValue = cachedEmptyValue;
        }
        return cachedEmptyValue;
    }

    @Override
    public final Boolean supportsUpdate(DeserializationConfig config) {
        return Boolean.TRUE;
    }

    public abstract Object createEmptyArray();
}
