/*
 * A serial descriptor that always reports itself as inline. Its equality requires the same serial
 * name and type parameters, plus matching element names and kinds position by position.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class InlineSerialDescriptor extends AbstractSerialDescriptor {
    public final boolean inline;

    public InlineSerialDescriptor(String serialName, SerializerSource serializerSource) {
        super(serialName, serializerSource, 1);
        this.inline = true;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Rejects any other class, including non-inline descriptors, before any casting happens,
        // so the casts below cannot fail.
        if(!(other instanceof InlineSerialDescriptor) || !this.serialName.equals(((SerialDescriptor)other).getSerialName())) {
            return false;
        }
        SerialDescriptor otherDescriptor = (SerialDescriptor)other;
        InlineSerialDescriptor inlineDescriptor = (InlineSerialDescriptor)other;
        // Type parameters are compared as arrays, element by element, in order.
        if(!inlineDescriptor.inline || !Arrays.equals(((SerialDescriptor[])this.typeParameters.getValue()), ((SerialDescriptor[])inlineDescriptor.typeParameters.getValue()))) {
            return false;
        }
        int otherCount = otherDescriptor.getElementsCount();
        int count = this.elementsCount;
        if(count != otherCount) {
            return false;
        }
        // Each element must match on both serial name and kind at the same index. For example, two
        // descriptors whose element 0 is named alike but differs in kind are unequal.
        for(int index = 0; index < count; ++index) {
            if(!EqualityUtils.areEqual(this.getElementDescriptor(index).getSerialName(), otherDescriptor.getElementDescriptor(index).getSerialName())
                    || !EqualityUtils.areEqual(this.getElementDescriptor(index).getKind(), otherDescriptor.getElementDescriptor(index).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Scales the superclass hash by 31, so the result depends only on what the superclass
        // hashes.
        return super.hashCode() * 0x1F;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }
}
