/*
 * Writes float arrays to a JsonOutput, either as bare values or between array start and end
 * markers. It can also create a contextual copy bound to a property and flag.
 */
package unnamed;

public final class FloatArraySerializer extends ArraySerializerBase {
    public FloatArraySerializer(Class cls) {
        super(cls);
    }

    @Override
    public final void serializeContents(Object obj, JsonOutput output, ViewModelFactory viewModelFactory) {
        for (float value : (float[]) obj) {
            output.writeFloat(value);
        }
    }

    @Override
    public final boolean isEmpty(ViewModelFactory viewModelFactory, Object obj) {
        // Only a zero-length array counts as empty.
        return ((float[]) obj).length == 0;
    }

    @Override
    public final void serializeArray(Object obj, JsonOutput output, ViewModelFactory viewModelFactory) {
        float[] values = (float[]) obj;
        int length = values.length;
        int i = 0;
        // A single element may be written without the surrounding array
        if (length == 1 && shouldUnwrapSingle(viewModelFactory)) {
            int length2 = values.length;
            while (i < length2) {
                output.writeFloat(values[i]);
                i++;
            }
            return;
        }
        // Example: {1.5f, 2f} writes an array start with length 2, then 1.5 and 2, then an array
        // end; i is still 0 here because the unwrap branch returns.
        output.writeArrayStart(length, values);
        int length3 = values.length;
        while (i < length3) {
            output.writeFloat(values[i]);
            i++;
        }
        output.writeArrayEnd();
    }

    @Override
    public final ViewModelInitializer createContextual(CreationExtras2 property, Boolean bool) {
        return new FloatArraySerializer(this, property, bool);
    }

    public FloatArraySerializer(ArrayWriterBase source, CreationExtras2 property, Boolean bool) {
        super(source, property, bool);
    }

    static {
        // Calls TypeRegistry.resolve for float once, when this class is first initialized.
        TypeRegistry.resolve(float.class);
    }
}
