/*
 * Parses map keys by returning the raw key string unchanged; the two shared instances differ only
 * in the declared key class, String or Object.
 */
package unnamed;

public final class StringLikeDeserializer extends KeyDeserializerBase {
    public static final StringLikeDeserializer STRING_INSTANCE = new StringLikeDeserializer(String.class);

    public static final StringLikeDeserializer OBJECT_INSTANCE = new StringLikeDeserializer(Object.class);

    public StringLikeDeserializer(Class<?> vc) {
        super(-1, vc, null);
    }

    @Override
    public final Object parseKey(ParseContext parseContext, String str) {
        return str;
    }
}
