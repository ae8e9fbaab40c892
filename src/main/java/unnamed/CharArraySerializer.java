/*
 * Serializes char arrays through the primitive-array base class, using CharSerializer's descriptor
 * for each element. Decoding goes through a growable CharArrayBuilder: toBuilder wraps an existing
 * array and readElement appends each decoded char. Encoding writes the chars one at a time with
 * their indexes.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);

    public CharArraySerializer(final KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int collectionSize(final Object obj) {
        final var arr = (char[]) obj;
        return arr.length;
    }

    @Override
    public final void readElement(final CompositeDecoder decoder, final int index, final Object obj) {
        final var builder = (CharArrayBuilder) obj;
        final char element = decoder.decodeCharElement(descriptor, index);
        // Capacity is ensured before the store so that the post-increment write at position stays
        // inside the buffer.
        ArrayBuilders.ensureExtraCapacity(builder);
        builder.buffer[builder.position++] = element;
    }

    @Override
    public final Object toBuilder(final Object obj) {
        final var arr = (char[]) obj;
        final var builder = new CharArrayBuilder();
        // The builder takes the given array as its buffer, with position at its end, so chars read
        // later are appended after the existing ones.
        builder.buffer = arr;
        builder.position = arr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final void writeContent(
            final CompositeEncoder encoder,
            final Object obj,
            final int size
    ) {
        final var arr = (char[]) obj;
        // Only the first size chars are written, and size may be smaller than the array length.
        for (int index = 0; index < size; index++) {
            encoder.encodeCharElement(descriptor, index, arr[index]);
        }
    }

}
