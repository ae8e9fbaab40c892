/*
 * Converts NamedType to and from a JSON object with the keys "name" and "type". The type value
 * passes through ValueTypeConverters in both directions, so serializing and then deserializing
 * gives back an equal pair.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedTypeJsonConverter implements Serializer, Deserializer {
    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject jsonObject = (JSONObject) obj;
        // The object must be a JSONObject or the cast fails; the "type" text is turned into a
        // ValueType by typeFromString.
        return new NamedType((String) JsonPropertyParser.read(parsingContext, jsonObject, "name"), (ValueType) JsonPropertyParser.read(parsingContext, jsonObject, "type", ValueTypeConverters.typeFromString));
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        NamedType namedType = (NamedType) obj;
        JSONObject jsonObject = new JSONObject();
        JsonPropertyParser.write(parsingContext, jsonObject, "name", namedType.name);
        // The name is written as is, while the type goes through typeToString.
        JsonPropertyParser.write(parsingContext, jsonObject, "type", namedType.type, ValueTypeConverters.typeToString);
        return jsonObject;
    }
}
