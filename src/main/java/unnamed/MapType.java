/*
 * Describes a map-like model type by its raw class plus key and value types, as an immutable value
 * whose with-methods return a modified copy, or the same instance when nothing changes. The hash
 * combines the two element hashes, the canonical and generic signatures nest the element types,
 * and merging handlers from a subtype walks the key and value types separately.
 */
package unnamed;

public final class MapType extends ModelClass {

    /**
     * The constructor reads hash from both element types, so neither can be null once built.
     */
    public final ModelClass keyType;
    public final ModelClass valueType;

    public MapType(Class cls, GenericBindings bindings, ModelClass superClass, ModelClass[] superInts,
            ModelClass kt, ModelClass vt,
            Object valueHandler, Object typeHandler, boolean asStatic) {
        // XOR makes Map<A,B> and Map<B,A> share a hash, and equal element hashes give 0 (5 ^ 5 =
        // 0); equals still tells them apart.
        super(cls, bindings, superClass, superInts,
                kt.hash ^ vt.hash, valueHandler, typeHandler, asStatic);
        keyType = kt;
        valueType = vt;
    }

    @Override
    public boolean isMapLikeType() { return true; }

    @Override
    public String buildCanonicalName() {
        // If the element types render as K and V, a HashMap type yields java.util.HashMap<K,V>.
        StringBuilder sb = new StringBuilder(rawClass.getName());
        if (keyType != null) {
            sb.append('<');
            sb.append(this.keyType.toCanonical());
            sb.append(',');
            sb.append(this.valueType.toCanonical());
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public ModelClass refine(Class<?> subclass, GenericBindings newBindings, ModelClass superClass, ModelClass[] superInts) {
        // Swaps in the new raw class, bindings and supertypes while keeping the element types,
        // handlers and static flag.
        return new MapType(subclass, newBindings, superClass, superInts, keyType, valueType,
                valueHandler, typeHandler, asStatic);
    }

    public MapType withKeyType(ModelClass keyType) {
        // An identity check, not equals, so an equal but distinct key type still produces a new
        // copy.
        if (keyType == this.keyType) return this;
        return new MapType(rawClass, bindings, superClass, superInterfaces,
                keyType, valueType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public ModelClass getKeyType() { return keyType; }

    @Override
    public ModelClass getContentType() { return valueType; }

    @Override
    public ModelClass withContentType(ModelClass contentType) {
        if (valueType == contentType) return this;
        return new MapType(rawClass, bindings, superClass, superInterfaces, keyType, contentType,
                valueHandler, typeHandler, asStatic);
    }

    @Override
    public boolean hasHandlers() {
        return super.hasHandlers() || valueType.hasHandlers() || keyType.hasHandlers();
    }

    @Override
    public StringBuilder getErasedSignature(StringBuilder sb) {
        // The erased form carries only the raw class, without element types.
        appendClassSignature(rawClass, sb, true);
        return sb;
    }

    @Override
    public StringBuilder getGenericSignature(StringBuilder sb) {
        appendClassSignature(rawClass, sb, false);
        // Key and value signatures are written back to back with no separator, and the list closes
        // with ">;".
        sb.append('<');
        keyType.getGenericSignature(sb);
        valueType.getGenericSignature(sb);
        sb.append(">;");
        return sb;
    }

    @Override
    public ModelClass withContentTypeHandler(Object contentTypeHandler) {
        // Only the value type receives the handler; the key type and this type's own handlers
        // carry over, and a new copy is built every time.
        return new MapType(rawClass, bindings, superClass, superInterfaces, keyType, valueType.withTypeHandler(contentTypeHandler),
                valueHandler, typeHandler, asStatic);
    }

    @Override
    public ModelClass withContentValueHandler(ValueConverter newHandler) {
        return new MapType(rawClass, bindings, superClass, superInterfaces, keyType, valueType.withValueHandler(newHandler),
                valueHandler, typeHandler, asStatic);
    }

    @Override
    public ModelClass withStaticTyping() {
        // Static typing is pushed down to both element types once; an instance that is already
        // static comes back unchanged.
        if  (!asStatic) {
            return new MapType(rawClass, bindings, superClass, superInterfaces, keyType.withStaticTyping(), valueType.withStaticTyping(),
                    valueHandler, typeHandler, true);
        }
        return this;
    }

    @Override
    public ModelClass withTypeHandler(Object newTypeHandler) {
        return new MapType(rawClass, bindings, superClass, superInterfaces, keyType, valueType,
                valueHandler, newTypeHandler, asStatic);
    }

    @Override
    public ModelClass withValueHandler(Object newValueHandler) {
        return new MapType(rawClass, bindings, superClass, superInterfaces, keyType, valueType,
                newValueHandler, typeHandler, asStatic);
    }

    @Override
    public ModelClass withHandlersFrom(ModelClass subType) {
        // Starts from the superclass merge, then overlays handlers taken from the subtype's key
        // and value types.
        ModelClass type = super.withHandlersFrom(subType);
        ModelClass  keyType, valueType;

        keyType = subType.getKeyType();
        // The key step needs type to still be a MapType because withKeyType exists only here; the
        // value step uses withContentType, which any ModelClass has.
        if ((type instanceof MapType) && (keyType != null)) {
            keyType = this.keyType.withHandlersFrom(keyType);
            // Replaces only when merging produced a different instance, so an unchanged merge
            // keeps the result identical.
            if (keyType != this.keyType) {
                type = ((MapType) type).withKeyType(keyType);
            }
        }
        valueType = subType.getContentType();
        if (valueType != null) {
            valueType = this.valueType.withHandlersFrom(valueType);
            if (valueType != this.valueType) {
                type = type.withContentType(valueType);
            }
        }
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Requires the exact class, so a subclass instance never equals a MapType; handlers and
        // static typing are not compared.
        if (o.getClass() != MapType.class) return false;

        MapType other = (MapType) o;
        return (rawClass == other.rawClass)
                && keyType.equals(other.keyType)
                && valueType.equals(other.valueType);
    }

    @Override
    public String toString() {
        return "[map type; class "+rawClass.getName()
                +", "+keyType+" -> "+valueType+"]";
    }
}
