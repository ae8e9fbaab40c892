/*
 * Deserializes a JSON array into a double[] for a Jackson-style array deserializer base.
 * deserialize reads tokens one at a time into chunks taken from an ArrayFactory cached on the
 * DeserializationScope. When a chunk fills, it is appended and a new one is started, and all
 * chunks are joined at END_ARRAY. Non-array input goes to handleNonArray, and deserializeArray
 * wraps one parsed value in a one-element array. withResolvedHandling returns a copy with a new
 * null provider and unwrap flag, and mergeArrays concatenates two arrays.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.Arrays;

public final class DoubleArrayDeserializer extends ArrayDeserializerBase {
    public DoubleArrayDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object createEmptyArray() {
        return new double[0];
    }

    public DoubleArrayDeserializer(ArrayDeserializerBase base, NullProvider nullProvider, Boolean unwrapSingle) {
        super(base, nullProvider, unwrapSingle);
    }

    @Override
    public final ArrayDeserializerBase withResolvedHandling(NullProvider nullProvider, Boolean unwrapSingle) {
        return new DoubleArrayDeserializer(this, nullProvider, unwrapSingle);
    }

    @Override
    public final Object deserializeArray(DeserializationScope context, TokenReader reader) {
        // Parses the value at the reader's current token; for example, a lone 2.5 becomes {2.5}.
        return new double[]{parseDoublePrimitive(context, reader)};
    }

    @Override
    public final Object deserialize(DeserializationScope context, TokenReader reader) {
        try {
            if (!reader.isExpectedStartArray()) {
                return (double[]) handleNonArray(context, reader);
            }
            // The builder is stored in builders.doubleBuilder, so later double arrays read in the
            // same scope reuse it instead of creating another.
            ArrayBuilderCache builders = context.getArrayBuilders();
            ArrayFactory builder = (ArrayFactory) builders.doubleBuilder;
            if (builder == null) {
                builder = new ArrayFactory(2);
                builders.doubleBuilder = builder;
            }
            // count is the number of slots used in the current chunk, not the total read across
            // all chunks.
            double[] values = (double[]) builder.resetAndStart();
            int count = 0;
            while (true) {
                double value;
                int index;
                try {
                    ParserToken token = reader.nextToken();
                    if (token == ParserToken.END_ARRAY) {
                        break;
                    }
                    // With a null provider set, a JSON null is skipped: the provider is called but
                    // its result is not stored, and count does not move. Without a provider, the
                    // null falls through to parseDoublePrimitive.
                    if (token == ParserToken.VALUE_NULL) {
                        NullProvider provider = this.nullValueProvider;
                        if (provider != null) {
                            provider.getNullValue(context);
                            continue;
                        }
                    }
                    value = parseDoublePrimitive(context, reader);
                    // A full chunk is handed to the builder, which returns a fresh one, and count
                    // restarts at 0. For example, with a chunk of length 2 and count 2, the third
                    // value goes to index 0 of the new chunk.
                    if (count >= values.length) {
                        values = (double[]) builder.appendCompletedChunk(count, values);
                        count = 0;
                    }
                    index = count;
                } catch (Exception e) {
                    // The reported position is the builder's appended element count plus count,
                    // which is the total read so far.
                    throw JsonMappingException.r(e, values, builder.bufferedCount + count);
                }
                // count is advanced before the store, so an error on the store reports a position
                // one past the slot being written.
                count = index + 1;
                try {
                    values[index] = value;
                } catch (Exception e) {
                    throw JsonMappingException.r(e, values, builder.bufferedCount + count);
                }
            }
            // Builds the result from the appended chunks followed by the first count values of the
            // current chunk.
            return (double[]) builder.completeAndClearBuffer(count, values);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any throwable unchanged, including checked ones, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object mergeArrays(Object first, Object second) {
        double[] firstValues = (double[]) first;
        double[] secondValues = (double[]) second;
        int length = firstValues.length;
        int length2 = secondValues.length;
        // For example, {1.0, 2.0} and {3.0} give a new length-3 array {1.0, 2.0, 3.0}; both inputs
        // stay unmodified.
        double[] copyOf = Arrays.copyOf(firstValues, length + length2);
        System.arraycopy(secondValues, 0, copyOf, length, length2);
        return copyOf;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
