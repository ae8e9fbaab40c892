package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Specialized serializer that can more efficiently serialize List<String> or Collection<String>
 * than the general collection serializer.
 */
public final class StringCollectionSerializer extends ListSerializerBase implements ResultFactory {
    /**
     * Singleton instance for "untyped" case, when nominal type is <code>List&lt;String&gt;</code>
     */
    public final static StringCollectionSerializer listInstance = new StringCollectionSerializer(0);

    /**
     * Singleton instance for "untyped" case, when nominal type is <code>Collection&lt;String&gt;</code>
     */
    public final static StringCollectionSerializer collectionInstance = new StringCollectionSerializer(1);

    public int mode;

    public final Boolean unwrapSingleElement;

    /**
     * Mode 1 handles Collection and any other value handles List; mode is set after the delegated
     * constructor, which leaves it at zero.
     */
    public StringCollectionSerializer(int mode) { this(mode == 1 ? Collection.class : List.class); this.mode = mode; }

    public StringCollectionSerializer(Class type) {
        super(type, 0);
        unwrapSingleElement = null;
    }

    /**
     * Copies src but replaces the mode and the unwrap setting; used by createResult when only the
     * unwrap setting changes.
     */
    public StringCollectionSerializer(StringCollectionSerializer src, Boolean unwrap, int mode) {
        super(src);
        this.mode = mode;

        unwrapSingleElement = unwrap;
    }

    /**
     * Writes exactly len elements by index, so len 1 writes only the first element, for unwrapped
     * output.
     */
    public static void writeListElements(List list, TokenGenerator gen, ViewModelFactory provider, int len) {
        for (int i = 0; i < len; i++) {
            try {
                String value = (String) list.get(i);
                if (value == null) {
                    provider.writeNull(gen);
                } else {
                    gen.writeString(value);
                }
            } catch (Exception e) {
                // wrapAndThrow is expected to throw; the throw null after it only tells the
                // compiler the block cannot complete.
                ListSerializerBase.wrapAndThrow(provider, e, list, i);
                throw null;
            }
        }
    }

    /**
     * Always writes every element; i tracks the position so a failure can be reported at the
     * element that failed.
     */
    public static void writeCollectionElements(Collection collection, TokenGenerator gen, ViewModelFactory provider) {
        int i = 0;
        try {
            for (String value : (Collection<String>) collection) {
                if (value == null) {
                    provider.writeNull(gen);
                } else {
                    gen.writeString(value);
                }
                ++i;
            }
        } catch (Exception e) {
            ListSerializerBase.wrapAndThrow(provider, e, collection, i);
            throw null;
        }
    }

    @Override
    public final ViewModelInitializer createResult(ViewModelFactory provider, CreationExtras2 property) {
        // First: may have an override for Object-level handler
        ViewModelInitializer ser = null;
        if (property != null) {
            AnnotationInspector ai = provider.config.getAnnotationInspector();
            AnnotatedMemberInfo member = property.getMember();
            if (member != null) {
                Object serDef = ai.findContentSerializer(member);

                if (serDef != null) {
                    ser = provider.serializerInstance(member, serDef);
                }
            }
        }
        // A format override on the property may set unwrapping; null means no override, and
        // serialize then falls back to the global option.
        FormatSettings format = ListSerializerBase.findFormatOverrides(provider, property, this.handledType);
        Boolean unwrapSingle = null;
        if(format != null){
            unwrapSingle = format.getFeature(FormatFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }
        ViewModelInitializer ref = ListSerializerBase.findConvertingContentSerializer(provider, property, ser);
        if (ref == null) {
            // finally, if still nothing, string serializer is used:
            ref = provider.findValueSerializer(String.class, property);
        }
        // This serializer is kept only while strings use the default serializer, since it writes
        // them directly with writeString.
        if (SerializerChecks.isDefaultSerializer(ref)) {
            // Reference comparison on Boolean: the same instance, or both null, reuses this
            // serializer instead of copying it.
            if (unwrapSingle == unwrapSingleElement) {
                return this;
            }
            switch (mode){
                case 0: return new StringCollectionSerializer(this, unwrapSingle, 0);
                default: return new StringCollectionSerializer(this, unwrapSingle, 1);
            }
        }
        // a custom String serializer needs the general collection serializer
        return new TypedCollectionSerializer(provider.getTypeFactory().constructType(String.class), true, null, ref);
    }

    @Override
    public final boolean isEmpty(ViewModelFactory provider, Object value) { return (((Collection<?>) value).size() == 0); }

    /**
     * Method that can be called to ask implementation to serialize
     * values of type this serializer handles.
     *
     * @param value     Value to serialize; can <b>not</b> be null.
     * @param gen        Generator used to output resulting Json content
     * @param provider   Provider that can be used to get serializers for contained values
     */
    @Override
    public final void serialize(Object value, TokenGenerator gen, ViewModelFactory provider) {
        switch (mode) {
            case 0:
                List<String> list = (List) value;
                final int len = list.size();
                // A single-element list is written as a bare value when the property setting, or
                // failing that the global option, asks for unwrapping.
                if ((len == 1) && ((unwrapSingleElement == null) ?
                        provider.config.isEnabled(SerializationOption.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)
                        : unwrapSingleElement)) {
                    writeListElements(list, gen, provider, 1);
                } else {
                    gen.writeStartArray(len, list);
                    writeListElements(list, gen, provider, len);
                    gen.writeEndArray();
                }
                break;

            default:
                Collection<String> coll = (Collection) value;
                final int len2 = coll.size();
                // Same rule as the List case; for one element, writing the whole collection writes
                // only that element.
                if ((len2 == 1) && ((unwrapSingleElement == null) ?
                        provider.config.isEnabled(SerializationOption.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)
                        : unwrapSingleElement)) {
                    writeCollectionElements(coll, gen, provider);
                } else {
                    gen.writeStartArray(len2, coll);
                    writeCollectionElements(coll, gen, provider);
                    gen.writeEndArray();
                }
        }
    }

    /**
     * Method that can be called to ask implementation to serialize
     * values of type this serializer handles, along with type information.
     *
     * @param value             Value to serialize; can <b>not</b> be null.
     * @param gen                Generator used to output resulting Json content
     * @param provider           Provider that can be used to get serializers for contained values
     * @param typeSer            Writer of the type information around the array
     */
    @Override
    public final void serializeWithType(Object value, TokenGenerator gen, ViewModelFactory provider, TypeInfoWriter typeSer) {
        switch (mode) {
            case 0:
                List<String> list = (List) value;
                // The type prefix opens the array, so no separate start or end array is written
                // here and nothing is unwrapped.
                TypeIdInfo typeId = typeSer.writeTypePrefix(gen, typeSer.typeId(JsonToken.START_ARRAY, list));
                gen.setCurrentValue(list);
                writeListElements(list, gen, provider, list.size());
                typeSer.writeTypeSuffix(gen, typeId);
                break;

            default:
                Collection<String> coll = (Collection) value;
                typeId = typeSer.writeTypePrefix(gen, typeSer.typeId(JsonToken.START_ARRAY, coll));
                gen.setCurrentValue(coll);
                writeCollectionElements(coll, gen, provider);
                typeSer.writeTypeSuffix(gen, typeId);
        }

    }
}
