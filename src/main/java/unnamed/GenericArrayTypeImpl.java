/*
 * Represents, for reflection code, an array type over a given component type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    public Type getGenericComponentType() {
        return this.componentType;
    }

    public boolean equals(Object other) {
        // Equals any GenericArrayType that RetrofitUtils.typesEqual accepts, not only instances of
        // this class; hashCode uses only the component type.
        return other instanceof GenericArrayType && RetrofitUtils.typesEqual(this, (GenericArrayType)other);
    }

    public int hashCode() {
        return this.componentType.hashCode();
    }

    public String toString() {
        return RetrofitUtils.typeToString(this.componentType) + "[]";
    }
}
