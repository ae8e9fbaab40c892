/*
 * Base class for readers that turn JSON into values. Subclasses report their value type, parse
 * arrays, numbers, objects and strings from a JsonReader within a deserialization context, and
 * produce a reader for a given ReaderConfig. A static helper maps the current scalar token
 * directly to a matching Java value.
 */
package unnamed;

public abstract class JsonValueReader {
    public JsonValueReader() {
    }

    public abstract ValueType getValueType();

    public abstract Object parseArray(DeserializationContext deserializationContext, JsonReader jsonReader);

    public abstract Object parseNumber(DeserializationContext deserializationContext, JsonReader jsonReader);

    public abstract Object parseObject(DeserializationContext deserializationContext, JsonReader jsonReader);

    public abstract Object parseString(DeserializationContext deserializationContext, JsonReader jsonReader);

    /**
     * Returns a value only when the current token's ordinal picks a Java type that the target raw
     * type can hold. For example, a target of Object accepts the String, Integer, Double or
     * Boolean branch, while a target of Long gets null from every branch.
     */
    public static Object readTypedValue(JsonReader reader, ModelClass sourceClass) {
        Class sourceType = sourceClass.rawType;
        JsonToken token = reader.currentToken();
        // A missing current token yields null without touching the reader.
        if (token != null) {
            switch (token.ordinal()) {
                case 7:
                    if (sourceType.isAssignableFrom(String.class)) {
                        return reader.getText();
                    }
                    break;
                case 8:
                    if (sourceType.isAssignableFrom(Integer.class)) {
                        return reader.getIntValue();
                    }
                    break;
                case 9:
                    if (sourceType.isAssignableFrom(Double.class)) {
                        return Double.valueOf(reader.getDoubleValue());
                    }
                    break;
                case 10:
                    if (sourceType.isAssignableFrom(Boolean.class)) {
                        // Ordinals 10 and 11 return the constants TRUE and FALSE without reading
                        // anything more from the reader.
                        return Boolean.TRUE;
                    }
                    break;
                case 11:
                    if (sourceType.isAssignableFrom(Boolean.class)) {
                        return Boolean.FALSE;
                    }
                    break;
                default:
                    break;
            }
        }
        return null;
    }

    public abstract JsonValueReader withConfig(ReaderConfig readerConfig);

    /**
     * This constructor takes an int it ignores and behaves like the no-argument one.
     */
    public JsonValueReader(int i) {
    }
}
