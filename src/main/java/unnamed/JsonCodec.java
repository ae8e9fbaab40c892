package unnamed;

public abstract class JsonCodec {
    public static final JsonFormat DEFAULT_FORMAT = new JsonFormat(new JsonConfiguration(false,
            false,
            false,
            false,
            false,
            true,
            "    ",
            "type",
            true,
            ClassDiscriminatorMode.POLYMORPHIC
    ), EmptyModules.EMPTY);

    public final JsonConfiguration configuration;
    public final SerializerRegistry serializersModule;
    public final ObjectPool2 pool;

    public JsonCodec(JsonConfiguration configuration, SerializerRegistry module) {
        this.configuration = configuration;
        this.serializersModule = module;
        this.pool = new ObjectPool2(21);
    }

    public final String encodeToString(JsonValue serializer, Object value) {
        FillBinding output = new FillBinding('\u0000', 3);
        CharArrayPool charPool = CharArrayPools.DEFAULT;
        output.buffer = charPool.take(128);
        try {
            CoroutineDelayer.encodeByWriter(this, output, serializer, value);
            return output.toString();
        } finally {
            // the borrowed buffer goes back to the pool on success and on failure
            charPool.release((char[]) output.buffer);
        }
    }

    public final Object decodeFromString(JsonDecoderSource deserializer, String string) {
        ByteCopier lexer = new StringTokenReader(string);
        WriteMode mode = WriteMode.OBJ;
        JsonStreamDecoder input = new JsonStreamDecoder(this,
                mode,
                lexer,
                deserializer.getDescriptor(),
                null);
        Object value = input.decodeSerializableValue(deserializer);
        lexer.expectEof();
        return value;
    }
}
