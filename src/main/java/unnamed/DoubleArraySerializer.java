/*
 * Serializes double[] as a collection. Encoding writes each of the first `size` values with
 * encodeDoubleElement. Decoding either starts from empty() or wraps an existing array in a
 * DoubleArrayBuilder, then appends each decoded element at the builder's position.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DoubleArraySerializer extends SerializerBase {

    /**
     * Shared instance whose element serializer is DoubleSerializer.INSTANCE.
     */
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        double[] collectionSize = (double[])obj;
        collectionSize.getClass();
        return collectionSize.length;
    }

    @Override
    public final void readElement(ElementDecoder builder, int i, Object obj) {
        DoubleArrayBuilder checkCapacity = (DoubleArrayBuilder)obj;
        checkCapacity.getClass();
        double elementFromArray = builder.decodeDoubleElement(descriptor, i);
        // MutableCounter.increment runs on the builder before the write. The value is then stored
        // at the current position, and the position advances by one.
        MutableCounter.increment(checkCapacity);
        double[] checkCapacity2 = checkCapacity.buffer;
        int size = checkCapacity.position;
        checkCapacity.position = size + 1;
        checkCapacity2[size] = elementFromArray;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] collectionBuilder = (double[])obj;
        collectionBuilder.getClass();
        DoubleArrayBuilder doubleArrayBuilder = new DoubleArrayBuilder();
        // Reuses the given array as the buffer and puts the position at its length, so decoded
        // elements are appended after the existing values. For a 3-element array, the next element
        // goes to index 3.
        doubleArrayBuilder.buffer = collectionBuilder;
        doubleArrayBuilder.position = collectionBuilder.length;
        // Requests a capacity of 10 on the builder before any element is appended.
        doubleArrayBuilder.ensureCapacity(10);
        return doubleArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        double[] content = (double[])obj;
        encoder.getClass();
        content.getClass();
        // Only indexes below `size` are written. A size larger than the array's length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index += 1) {
            encoder.encodeDoubleElement(descriptor, index, content[index]);
        }
    }

    public DoubleArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
