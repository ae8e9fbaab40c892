/*
 * An immutable record that pairs a key type and a value type with the transformer used for that
 * pair.
 */
package unnamed;

public final class TypeBinding {
    public final TypeTransformer factory;
    public final Class keyType;
    public final Class valueType;

    public TypeBinding(Class keyType, Class valueType, TypeTransformer factory) {
        super();
        this.keyType = keyType;
        this.valueType = valueType;
        this.factory = factory;
    }
}
