/*
 * Converts number variable templates to and from JSON. deserializeNumber reads the name field and
 * the value field, checked as a double expression, and can draw on a parent template;
 * serializeNumber writes name, a constant type of number, and value. The two interface methods
 * only cast their arguments and call these static methods.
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

public final class NumberTemplateSerializer implements Serializer, TemplateDeserializer {
    public static NumberVariableTemplate deserializeNumber(ParsingContext parsingContext, NumberVariableTemplate template, JSONObject json) throws JSONException {
        // The override flag is read from the caller's context before the restricted context is
        // derived, and that flag is what each field read receives.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // Each field read also gets the parent template's matching field, or null when there is no
        // parent. The value is read against the double type helper and converted with
        // NUMBER_TO_DOUBLE.
        NumberVariableTemplate result = new NumberVariableTemplate(JsonFieldParser.readField(restrictPropertyOverride, json, "name", allowPropertyOverride, template != null ? template.name : null), JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, allowPropertyOverride, template != null ? template.value : null, ParsingConvertersKt.NUMBER_TO_DOUBLE));
        return result;
    }

    public static JSONObject serializeNumber(ParsingContext parsingContext, NumberVariableTemplate template) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeField(parsingContext, json, "name", template.name);
        // type is written as the constant number; deserializeNumber never reads it back.
        JsonPropertyParser.write(parsingContext, json, "type", "number");
        JsonFieldParser.writeExpressionField(parsingContext, json, "value", template.value);
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // Passing a template or JSON value of another class throws ClassCastException.
        return deserializeNumber(parsingContext, (NumberVariableTemplate) entityTemplate, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return serializeNumber(parsingContext, (NumberVariableTemplate) obj);
    }
}
