/*
 * Deserializes any JSON value into a TokenReader buffer by copying tokens from the reader. A value
 * starting at a field name is treated as an object whose opening token was already read, so its
 * fields are wrapped in a written start and end object. Anything else is copied as one structure,
 * and every throwable is passed on unchanged.
 */
package unnamed;

public final class TokenBufferDeserializer extends BaseDeserializer {
    public TokenBufferDeserializer(Class<?> cls) {
        super(cls);
    }

    @Override // unnamed.BaseDeserializer
    public final Object deserialize(DeserializationContext deserializationContext, JsonReader jsonReader) {
        try {
            TokenReader tokenReader = new TokenReader(null, jsonReader);
            if (jsonReader.hasToken(JsonToken.FIELD_NAME)) {
                tokenReader.writeStartObject();
                JsonToken token;
                // Each pass copies the current field and then advances. The loop ends at the first
                // token that is not a field name.
                do {
                    tokenReader.copyCurrentStructure(jsonReader);
                    token = jsonReader.nextToken();
                } while (token == JsonToken.FIELD_NAME);
                JsonToken jsonToken = JsonToken.END_OBJECT;
                // That token must close the object. Otherwise a wrong-token error naming the token
                // found is raised.
                if (token != jsonToken) {
                    throw DeserializationContext.wrongTokenException(deserializationContext.parser, jsonToken, "Expected END_OBJECT after copying contents of a JsonParser into TokenBuffer, got " + token);
                }
                tokenReader.writeEndObject();
            } else {
                tokenReader.copyCurrentStructure(jsonReader);
            }
            return tokenReader;
        } catch (Throwable thrown) {
            // rethrow never returns, and writing throw here tells the compiler the method ends at
            // this point.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, not wrapped.
        throw (T) thrown;
    }
}
