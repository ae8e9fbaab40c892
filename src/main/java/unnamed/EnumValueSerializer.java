/*
 * Writes an enum as a JSON field name. WRITE_ENUMS_USING_TO_STRING takes priority and uses
 * toString(); otherwise WRITE_ENUM_KEYS_USING_INDEX writes the ordinal as text, and failing both,
 * the precomputed name in names.textValues at the ordinal is written.
 */
package unnamed;

public final class EnumValueSerializer extends BaseValueSerializer {
    public final EnumNames names;

    public EnumValueSerializer(Class type, EnumNames names) {
        super(type, 0);
        this.names = names;
    }

    @Override
    public final void serialize(Object value, JsonWriter gen, ViewModelFactory provider) {
        if (provider.config.isEnabled(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)) {
            gen.writeFieldName(value.toString());
            return;
        }

        Enum e = (Enum) value;
        if (provider.config.isEnabled(SerializationFeature.WRITE_ENUM_KEYS_USING_INDEX)) {
            gen.writeFieldName(String.valueOf(e.ordinal()));

        } else {
            gen.writeFieldName(((SerializableText[]) this.names.textValues)[e.ordinal()]);

        }
    }
}
