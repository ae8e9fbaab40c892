/*
 * Reads a JSON value into a boolean[]. deserialize walks the array tokens, filling fixed chunks
 * from a builder cached on the DeserializationContext, so repeated calls reuse one builder, and
 * joins the chunks at END_ARRAY; input that does not start an array goes to handleNonArray.
 * handleSingleElementUnwrapped and createEmptyArray give the one-element and empty results,
 * mergeArrays appends one array to another, and withResolvedHandling copies this deserializer with
 * another null provider and unwrap setting.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.Arrays;

public final class BooleanArrayDeserializer extends ArrayDeserializerBase {
    public BooleanArrayDeserializer(ArrayDeserializerBase base, NullValueProvider nuller, Boolean unwrapSingle) {
        super(base, nuller, unwrapSingle);
    }

    public BooleanArrayDeserializer(Class type) {
        super(type);
    }

    @Override
    public final ArrayDeserializerBase withResolvedHandling(NullValueProvider nuller, Boolean unwrapSingle) {
        return new BooleanArrayDeserializer(this, nuller, unwrapSingle);
    }

    @Override
    public final Object createEmptyArray() {
        return new boolean[0];
    }

    @Override
    public final Object handleSingleElementUnwrapped(DeserializationContext ctxt, JsonReader parser) {
        // A lone scalar becomes a one-element array, so a bare true reads as [true].
        return new boolean[]{this.parseBooleanPrimitive(ctxt, parser, boolean.class)};
    }

    @Override
    public final Object mergeArrays(Object a, Object b) {
        boolean[] first = (boolean[]) a;
        boolean[] second = (boolean[]) b;
        int len1 = first.length;
        int len2 = second.length;

        // copyOf keeps the first array and pads it with false; arraycopy then overwrites the
        // padding, so [true] and [false, true] give [true, false, true].
        boolean[] result = Arrays.copyOf(first, len1 + len2);
        System.arraycopy(second, 0, result, len1, len2);
        return result;
    }

    @Override
    public final Object deserialize(DeserializationContext ctxt, JsonReader parser) {
        try {
            if (!parser.isExpectedStartArrayToken()) {
                return (boolean[]) this.handleNonArray(ctxt, parser);
            } else {
                ArrayBuilders buffer = ctxt.getArrayBuilders();
                BooleanArrayFactory builder = (BooleanArrayFactory) buffer.booleanBuilder;
                // The builder is created once per context and stored back; later calls reuse it
                // after resetAndStart.
                if (builder == null) {
                    builder = new BooleanArrayFactory(0);
                    buffer.booleanBuilder = builder;
                }

                boolean[] array = (boolean[]) builder.resetAndStart();
                // i counts entries in the current chunk only; entries in finished chunks are
                // counted by the builder as bufferedEntryCount.
                int i = 0;

                while (true) {
                    try {
                        JsonToken token = parser.nextToken();
                        if (token == JsonToken.END_ARRAY) {
                            break;
                        }

                        boolean value;
                        if (token == JsonToken.VALUE_TRUE) {
                            value = true;
                        } else if (token != JsonToken.VALUE_FALSE) {
                            if (token == JsonToken.VALUE_NULL) {
                                NullValueProvider n = this.nullProvider;
                                // With a null provider a JSON null adds no entry: the provider is
                                // called, its result dropped, and the loop moves on.
                                if (n != null) {
                                    n.getNullValue(ctxt);
                                    continue;
                                }

                                // Without a provider, verifyNullForPrimitive may reject the null;
                                // if it returns, the entry is stored as false.
                                this.verifyNullForPrimitive(ctxt);
                                value = false;
                            } else {
                                value = this.parseBooleanPrimitive(ctxt, parser, boolean.class);
                            }
                        } else {
                            value = false;
                        }

                        // A full chunk goes to the builder, which returns a fresh one to fill from
                        // index 0.
                        if (i >= array.length) {
                            array = (boolean[]) builder.appendCompletedChunk(i, array);
                            i = 0;
                        }

                        array[i++] = value;
                    } catch (Exception e) {
                        // The path index is the overall position: with 4 buffered entries and i =
                        // 1 the index reported is 5.
                        throw JsonMappingException.wrapWithPath(e, array,
                            (builder.bufferedEntryCount + i));
                    }
                }
                return (boolean[]) builder.completeAndClearBuffer(i, array);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged by sneakyThrow, whose
            // unchecked cast lets a checked exception pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
