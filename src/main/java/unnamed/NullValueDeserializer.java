/*
 * Base deserializer that answers null and empty input with fixed values supplied at construction,
 * except that a context feature can make null for a primitive class get rejected.
 */
package unnamed;

public abstract class NullValueDeserializer extends BaseDeserializer
{
    public final Object _nullValue;
    public final Object _emptyValue;

    /**
     * Whether the handled type is a primitive type.
     */
    public final boolean _isPrimitive;

    public NullValueDeserializer(Object nullVal, Object emptyVal, Class clz) {
        super(clz);
        _nullValue = nullVal;
        _emptyValue = emptyVal;
        _isPrimitive = clz.isPrimitive();
    }

    @Override
    public final Object getNullValue(DeserializationContext ctxt) {
        // Only primitive targets can refuse null: when FAIL_ON_NULL_FOR_PRIMITIVES is enabled, the
        // mismatch is reported through the context instead of _nullValue being returned.
        if (_isPrimitive && ctxt.isEnabled(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES)) {
            ctxt.reportInputMismatch(this,
                    "Cannot map `null` into type %s (set DeserializationConfig.DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES to 'false' to allow)",
                    _valueClass.toString());
            throw null;
        }
        return _nullValue;
    }

    @Override
    public final Object getEmptyValue(DeserializationContext ctxt) { return _emptyValue; }
}
