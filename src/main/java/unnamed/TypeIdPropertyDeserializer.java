/*
 * Reads polymorphic values whose type id sits in a named property. parseObject sends JSON arrays
 * to the array-wrapped form and everything else to parseString, which uses a native type id when
 * the format has one and otherwise scans the object's fields for the type property. Fields before
 * it are buffered in a TokenReader and replayed ahead of the rest to the subtype's deserializer.
 * Without a type id, deserializeWithDefaultImpl uses the default subtype or fails.
 */
package unnamed;

import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;

public final class TypeIdPropertyDeserializer extends ArrayWrapperTypeDeserializer {

    public final ValueType typeIdResolver;

    public TypeIdPropertyDeserializer(ModelClass baseType, TypeIdResolver idResolver, String typePropertyName, boolean typeIdVisible, ModelClass defaultImpl, ValueType resolver) {
        super(baseType, idResolver, typePropertyName, typeIdVisible, defaultImpl, 0);
        this.typeIdResolver = resolver;
    }

    @Override
    public final Object parseObject(DeserializationContext ctxt, JsonReader parser) {
        return parser.hasToken(JsonToken.START_ARRAY) ? deserializeAsArray(ctxt, parser) : this.parseString(ctxt, parser);
    }

    @Override
    public final Object parseString(DeserializationContext ctxt, JsonReader parser) {
        if (parser.canReadTypeId()) {
            Object typeId = parser.getTypeId();
            if (typeId != null) {
                return this.deserializeWithNativeTypeId(parser, ctxt, typeId);
            }
        }

        JsonToken t2 = parser.currentToken();
        TokenReader tb2 = null;
        // At START_OBJECT the reader steps to the first field name; FIELD_NAME means the object is
        // already open; any other token has no fields to search.
        if (t2 == JsonToken.START_OBJECT) {
            t2 = parser.nextToken();
        } else if (t2 != JsonToken.FIELD_NAME) {
            return this.deserializeWithDefaultImpl(parser, ctxt, null);
        }

        // With ACCEPT_CASE_INSENSITIVE_PROPERTIES on, a field "Type" matches the property "type".
        boolean ignoreCase = ctxt.config.isEnabled(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);

        while (t2 == JsonToken.FIELD_NAME) {
            String name = parser.currentName();
            parser.nextToken();
            String propertyName = this.typePropertyName;
            if (!name.equals(propertyName) && (!ignoreCase || !name.equalsIgnoreCase(propertyName))) {
                // The buffer is made only when some field precedes the type property, so input
                // with the type first copies nothing.
                if (tb2 == null) {
                    tb2 = new TokenReader(ctxt, parser);
                }

                tb2.writeFieldName(name);
                // copyCurrentStructure copies the whole value, nested objects included, before
                // moving on.
                tb2.copyCurrentStructure(parser);
                t2 = parser.nextToken();
            } else {
                String typeId = parser.getText();
                ValueConverter deserializer = this.findDeserializer(ctxt, typeId);
                // A visible type id is written back so the subtype's deserializer sees the
                // property too.
                if (this.typeIdVisible) {
                    if (tb2 == null) {
                        tb2 = new TokenReader(ctxt, parser);
                    }

                    tb2.writeFieldName(parser.currentName());
                    tb2.writeString(typeId);
                }

                if (tb2 != null) {
                    parser.clearCurrentToken();
                    // Replays the buffered fields before the rest of the input.
                    parser = ParserSequence.createFlattened(tb2.asParser(parser), parser);
                }

                // For {"a":1,"type":"X","b":2}, "a":1 is buffered, and X's deserializer reads
                // "a":1, then "type" if visible, then "b":2.
                parser.nextToken();
                return deserializer.deserialize(ctxt, parser);
            }
        }

        // The loop ends at END_OBJECT when no field is the type property; buffered fields go to
        // the default path.
        return this.deserializeWithDefaultImpl(parser, ctxt, tb2);
    }

    @Override
    public final JsonValueReader withConfig(CreationExtras2 config) {
        // The same instance is reused when the property is unchanged; otherwise a copy is bound to
        // the new one.
        return this.property == config ? this : new TypeIdPropertyDeserializer(this, config);
    }

    @Override
    public final ValueType getValueType() {
        return this.typeIdResolver;
    }

    public final Object deserializeWithDefaultImpl(JsonReader parser, DeserializationContext ctxt, TokenReader tb) {
        try {
            ValueConverter n = this.findDefaultDeserializer(ctxt);
            if (n == null) {
                ModelClass bt = this.baseType;
                // Without a default subtype, readTypedValue is tried first on the current token
                // for baseType, and a non-null result is kept.
                Object result = JsonValueReader.readTypedValue(parser, bt);
                if (result != null) {
                    return result;
                } else if (parser.isExpectedStartArrayToken()) {
                    return deserializeAsArray(ctxt, parser);
                } else if (parser.hasToken(JsonToken.VALUE_STRING) && ctxt.isEnabled(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT) && parser.getText().trim().isEmpty()) {
                    return null;
                } else {
                    String msg = MiscUtils.concatThree("missing type id property '", this.typePropertyName, "'");
                    Describable i = this.property;
                    if (i != null) {
                        // The message names both properties, e.g. missing type id property 'type'
                        // (for POJO property 'shape').
                        msg = MessageFormatter.concat(msg, " (for POJO property '", i.getName(), "')");
                    }

                    ctxt.config.getClass();
                    String s2 = String.format("Missing type id when trying to resolve subtype of %s", bt);
                    JsonReader pr = ctxt.parser;
                    throw new InvalidTypeIdException(pr, ErrorFormatter.appendDetail(s2, msg), null);
                }
            } else {
                if (tb != null) {
                    // The buffered fields have no closing END_OBJECT, so one is appended before
                    // the default deserializer reads them from the buffer's first token.
                    tb.writeEndObject();
                    TokenValue new_p = tb.asParser(parser);
                    parser = new_p;
                    new_p.nextToken();
                }
                return n.deserialize(ctxt, parser);
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged by sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public TypeIdPropertyDeserializer(TypeIdPropertyDeserializer src, CreationExtras2 config) {
        super(src, config, 0);
        this.typeIdResolver = src.typeIdResolver;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
