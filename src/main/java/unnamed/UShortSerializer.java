/*
 * kotlinx.serialization serializer that writes a UShortValue as an inline value named
 * kotlin.UShort over a plain short, so formats see only the raw short.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineSerialDescriptor UShortDescriptor = EventBus.createInlineDescriptor("kotlin.UShort", ShortValueSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads the raw short back and wraps it; serialize uses the same descriptor, so encoding
        // and decoding stay symmetric.
        short deserializedValue = decoder.decodeInline(UShortDescriptor).decodeShort();
        return new UShortValue(deserializedValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UShortDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        short s = ((UShortValue)o).value;
        encoder.encodeInline(UShortDescriptor).encodeShort(s);
    }
}
