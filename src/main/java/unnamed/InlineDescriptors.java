/*
 * Tells whether a serial descriptor is one of the four unsigned-integer inline descriptors listed
 * in the set.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineDescriptors {
    public static final Set inlinePrimitiveDescriptors = ArrayConversions.toSet(new SerialDescriptor[]{UIntSerialization.descriptor, ULongSerialization.descriptor, UByteSerialization.descriptor, UShortSerialization.descriptor});

    public static final boolean isInlinePrimitive(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // Both conditions must hold, so an inline descriptor that is not in the set gives false.
        return serialDescriptor.isInline() && inlinePrimitiveDescriptors.contains(serialDescriptor);
    }
}
