/*
 * Wraps one KSerializer and returns it from createSerializer, ignoring the list it is given.
 * Equality and hash code follow the wrapped serializer, so two selectors holding equal serializers
 * count as equal.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

// Always hands back the same serializer, whatever the type arguments are
public final class FixedSerializerSelector extends SerializerProvider2 {
    public final KSerializer serializer;
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof FixedSerializerSelector && StringUtils.areEqual(((FixedSerializerSelector)o).serializer, this.serializer);
    }
    
    @Override
    public final int hashCode() {
        // Calls hashCode on the serializer directly, so a null serializer throws here.
        return this.serializer.hashCode();
    }
    
    @Override
    public final KSerializer createSerializer(final List list) {
        return this.serializer;
    }
    
    public FixedSerializerSelector(final KSerializer serializer) {
        super();
        this.serializer = serializer;
    }
}
