/*
 * Reads and writes the integer variable template as JSON. readTemplate builds a template from a
 * JSON object, optionally layered on a parent template; writeJson produces the matching JSON with
 * a fixed type of "integer". The interface methods cast their arguments and delegate to these two
 * static methods.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntegerTemplateSerializer implements Serializer, TemplateDeserializer {
    public static IntegerVariableTemplate readTemplate(ParsingContext parsingContext, IntegerVariableTemplate template,
            JSONObject json) throws JSONException {
        // The flag is read from the original context before the restricted one is made, so the
        // caller's setting still reaches both field reads.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        // Field reads use this derived context; the flag itself travels as a separate argument.
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // For each field, the parent template's field is passed when a parent exists, otherwise
        // null. "value" is read as an expression checked with the int type helper and converted
        // with NUMBER_TO_INT.
        return new IntegerVariableTemplate(JsonFieldParser.readField(restrictPropertyOverride, json, "name",
                allowPropertyOverride, template != null ? template.name : null),
                JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, json, "value",
                        TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, template != null ? template.value : null,
                        ParsingConvertersKt.NUMBER_TO_INT));
    }

    public static JSONObject writeJson(ParsingContext parsingContext, IntegerVariableTemplate template) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeField(parsingContext, json, "name", template.name);
        // The type tag is always written as the literal "integer", whatever the template holds.
        JsonPropertyParser.write(parsingContext, json, "type", "integer");
        JsonFieldParser.writeExpressionField(parsingContext, json, "value", template.value);
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj)
            throws JSONException {
        // A template of any other class or a non-JSONObject input fails the cast with a
        // ClassCastException.
        return readTemplate(parsingContext, (IntegerVariableTemplate) entityTemplate, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeJson(parsingContext, (IntegerVariableTemplate) obj);
    }
}
