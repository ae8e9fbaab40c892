/*
 * Turns the current JSON token into a Byte, with one shared instance for the primitive byte type
 * and one for the Byte wrapper. Integer tokens are read directly. Strings are trimmed and parsed
 * with a -128..255 range check. Floats pass only when ACCEPT_FLOAT_AS_INT is enabled, and null,
 * empty and array input go to the coercion helpers of the base class.
 */
package unnamed;

public final class ByteDeserializer extends StdScalarDeserializer {
    public static final ByteDeserializer PRIMITIVE = new ByteDeserializer(byte.class, (byte) 0);
    public static final ByteDeserializer WRAPPER = new ByteDeserializer(Byte.class, null);

    /**
     * b goes to the base constructor as its first argument, with (byte) 0 fixed as the second;
     * PRIMITIVE passes 0 for b and WRAPPER passes null.
     */
    public ByteDeserializer(Class cls, Byte b) {
        super(b, (byte) 0, cls);
    }

    @Override
    public final Object deserialize(DeserializationContext deserializationContext, JsonParser jsonParser) {
        JsonToken jsonToken = JsonToken.VALUE_STRING;
        JsonToken jsonToken2 = JsonToken.VALUE_NUMBER_INT;
        // A plain integer token takes this shortcut before any string handling.
        if (jsonParser.hasToken(jsonToken2)) {
            return Byte.valueOf(jsonParser.getByteValue());
        }
        JsonToken currentToken = jsonParser.currentToken();
        if (currentToken == jsonToken) {
            String trim = jsonParser.getText().trim();
            // The literal text null inside a JSON string is treated like a JSON null, through
            // coerceNull instead of coerceNullToken.
            if ("null".equals(trim)) {
                return (Byte) coerceNull(deserializationContext, this.primitiveType);
            }
            // This check runs after trimming, so a string of only whitespace also counts as empty.
            if (trim.length() == 0) {
                return (Byte) coerceEmpty(deserializationContext, this.primitiveType);
            }
            validateStringValue(deserializationContext, trim);
            int parseAsInt;
            try {
                parseAsInt = NumberInput.parseInt(trim);
            } catch (IllegalArgumentException unused) {
                deserializationContext.reportBadValue(this.valueClass, trim, "not a valid Byte value");
                throw null;
            }
            // Unsigned values up to 255 are accepted as well
            if (parseAsInt < -128 || parseAsInt > 255) {
                deserializationContext.reportBadValue(this.valueClass, trim, "overflow, value cannot be represented as 8-bit value");
                throw null;
            }
            // Example: "200" parses to 200, passes the range check and is cast to (byte) -56;
            // "256" and "-129" are reported as overflow.
            return Byte.valueOf((byte) parseAsInt);
        } else if (currentToken == JsonToken.VALUE_NUMBER_FLOAT) {
            // Float tokens become bytes only when this feature is enabled on the context;
            // otherwise reportFloatNotAllowed reports them.
            if (deserializationContext.isEnabled(DeserializationFeature.ACCEPT_FLOAT_AS_INT)) {
                return Byte.valueOf(jsonParser.getByteValue());
            }
            reportFloatNotAllowed(jsonParser, deserializationContext, "Byte");
            throw null;
        } else if (currentToken == JsonToken.VALUE_NULL) {
            return (Byte) coerceNullToken(deserializationContext, this.primitiveType);
        } else {
            if (currentToken == JsonToken.START_ARRAY) {
                // A START_ARRAY token is handed to deserializeFromArray of the base class.
                return (Byte) deserializeFromArray(deserializationContext, jsonParser);
            }
            if (currentToken != jsonToken2) {
                deserializationContext.reportUnexpectedToken(this.valueClass, jsonParser);
                throw null;
            }
            return Byte.valueOf(jsonParser.getByteValue());
        }
    }
}
