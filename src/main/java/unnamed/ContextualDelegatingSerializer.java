/*
 * Wraps a serializer so that plain serialization always writes type information, using a fixed
 * type writer. Creating a contextual result contextualizes the wrapped serializer when it supports
 * that, and keeps this same wrapper when nothing changed.
 */
package unnamed;

public final class ContextualDelegatingSerializer extends ValueSerializer implements ResultFactory {
    public final ValueSerializer _delegatee;
    public final TypeWriter _handledType;

    public ContextualDelegatingSerializer(TypeWriter javaType, ValueSerializer ser) {
        super(0);
        this._handledType = javaType;
        this._delegatee = ser;
    }

    @Override  // unnamed.ResultFactory
    public final ValueSerializer createResult(SerializationContext prov, PropertyInfo property) {
        ValueSerializer delegatee = this._delegatee;
        ValueSerializer serializer = delegatee;
        if(delegatee instanceof ResultFactory) {
            serializer = prov.contextualize(delegatee, property);
        }
        // Returning this when the delegate came back unchanged avoids a new wrapper; otherwise the
        // new wrapper keeps the same type writer.
        return serializer == delegatee ? this : new ContextualDelegatingSerializer(this._handledType, serializer);
    }

    @Override  // unnamed.ValueSerializer
    public final Class handledType() {
        return Object.class;
    }

    @Override  // unnamed.ValueSerializer
    public final void serialize(Object value, OutputGenerator gen, SerializationContext prov) {
        this._delegatee.serializeWithType(value, gen, prov, this._handledType);
    }

    @Override  // unnamed.ValueSerializer
    public final void serializeWithType(Object value, OutputGenerator gen, SerializationContext prov, TypeWriter typeSer) {
        // The caller's type writer replaces the stored one here.
        this._delegatee.serializeWithType(value, gen, prov, typeSer);
    }
}
