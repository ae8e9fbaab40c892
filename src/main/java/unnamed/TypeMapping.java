/*
 * An immutable record that links a key type and a value type to the handler registered for them.
 */
package unnamed;

public final class TypeMapping {
    public final TypeHandler handler;
    public final Class valueType;
    public final Class keyType;

    public TypeMapping(Class keyType, Class valueType, TypeHandler handler) {
        super();
        this.keyType = keyType;
        this.valueType = valueType;
        this.handler = handler;
    }
}
