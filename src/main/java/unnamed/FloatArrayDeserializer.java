/*
 * Deserializes JSON into a float array. A token that is not an array start goes to the base
 * class's non-array handling. An array is read element by element into chunks from a builder
 * cached on the deserialization context. Null elements go to the configured null handler when one
 * is set. Failures while reading are wrapped together with the partial chunk and the element
 * position.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.Arrays;

public final class FloatArrayDeserializer extends ArrayDeserializerBase {
    
    public FloatArrayDeserializer(Class cls) {
        super(cls);
    }
    
    public FloatArrayDeserializer(ArrayDeserializerBase base, NullValueHandler nullHandler, Boolean flag) {
        super(base, nullHandler, flag);
    }
    
    @Override
    public final Object createEmptyArray() {
        return new float[0];
    }
    
    @Override
    public final Object deserialize(DeserializationContext deserializationContext, JsonReader tokenizer) {
        try {
            if (!tokenizer.isArrayStart()) {
                return (float[]) handleNonArray(deserializationContext, tokenizer);
            }
            ArrayBuilderSet builders = deserializationContext.arrayBuilders();
            // The builder is created on first use and stored on the context, so later float arrays
            // read with that context reuse it.
            ArrayBuilderBase arrayFactory = (ArrayFactory) builders.floatBuilder;
            if (arrayFactory == null) {
                arrayFactory = new ArrayFactory(3);
                builders.floatBuilder = arrayFactory;
            }
            float[] chunk = (float[]) arrayFactory.startChunk();
            int index = 0;
            try {
                while (true) {
                    JsonToken token = tokenizer.nextToken();
                    if (token == JsonToken.END_ARRAY) {
                        break;
                    }
                    // nulls go to the null handler when one is set
                    if (token == JsonToken.VALUE_NULL) {
                        NullValueHandler handler = this.nullHandler;
                        // Without a handler, a null token falls through to parseFloatValue, which
                        // decides what value a null becomes.
                        if (handler != null) {
                            handler.handleNull(deserializationContext);
                            continue;
                        }
                    }
                    float value = parseFloatValue(deserializationContext, tokenizer);
                    // When the chunk is full, appendChunk takes it over and returns a fresh chunk,
                    // so index restarts at 0.
                    if (index >= chunk.length) {
                        chunk = (float[]) arrayFactory.appendChunk(index, chunk);
                        index = 0;
                    }
                    chunk[index++] = value;
                }
            } catch (Exception e) {
                // The reported position is bufferedCount + index. For example, 100 elements
                // already handed over plus 3 in the current chunk report position 103.
                throw JsonMappingException.r(e, chunk, arrayFactory.bufferedCount + index);
            }
            return (float[]) arrayFactory.finishArray(index, chunk);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    @Override
    public final Object deserializeSingle(DeserializationContext deserializationContext, JsonReader tokenizer) {
        // Reads one float value and wraps it in a one-element array.
        return new float[]{parseFloatValue(deserializationContext, tokenizer)};
    }
    
    @Override
    public final ArrayDeserializerBase withResolvedHandling(NullValueHandler nullHandler, Boolean flag) {
        return new FloatArrayDeserializer(this, nullHandler, flag);
    }
    
    /**
     * The result holds obj's elements followed by obj2's. For example, [1, 2] and [3] give [1, 2,
     * 3].
     */
    @Override
    public final Object mergeArrays(Object obj, Object obj2) {
        float[] fArr = (float[]) obj;
        float[] fArr2 = (float[]) obj2;
        float[] copyOf = Arrays.copyOf(fArr, fArr.length + fArr2.length);
        System.arraycopy(fArr2, 0, copyOf, fArr.length, fArr2.length);
        return copyOf;
    }
    
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
