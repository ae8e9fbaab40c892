/*
 * Converts an expression-condition template to and from JSON for the Div parsing framework. toJson
 * writes the "condition" expression and a fixed "type" of "expression", and serialize just casts
 * its object and calls it. deserialize reads a boolean "condition" expression, falling back to the
 * parent template's condition when one is given.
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

public final class ExpressionConditionSerializer implements Serializer, TemplateDeserializer {
    public static JSONObject toJson(ParsingContext parsingContext, ExpressionConditionTemplate template) {
        JSONObject jsonObject = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, jsonObject, "condition", template.condition);
        JsonPropertyParser.write(parsingContext, jsonObject, "type", "expression");
        return jsonObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object json) throws JSONException {
        ExpressionConditionTemplate parent = (ExpressionConditionTemplate) entityTemplate;
        JSONObject jsonObject = (JSONObject) json;
        // The override flag is read from the incoming context before restrictPropertyOverride
        // returns the context used for field reading, so the caller's setting is still what gets
        // passed in.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // A null parent gives no fallback for "condition"; otherwise the parent's condition is
        // offered in its place, and raw values are converted with ANY_TO_BOOLEAN.
        return new ExpressionConditionTemplate(JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, jsonObject, "condition", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, parent != null ? parent.condition : null, ParsingConvertersKt.ANY_TO_BOOLEAN));
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return toJson(parsingContext, (ExpressionConditionTemplate) obj);
    }
}
