/*
 * Converts TextValue to and from a JSON object of the form type "text" plus an expression under
 * "value". serialize goes through the static toJson, so other code can build the same JSON
 * directly.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextValueJsonConverter implements Serializer, Deserializer {
    public static JSONObject toJson(ParsingContext context, TextValue textValue) {
        // The type tag is written first, so the object always carries "type": "text" alongside the
        // value.
        JSONObject result = JsonUtils.createWithType(context, "type", "text");
        JsonExpressionParser.writeExpression(context, result, "value", textValue.value);
        return result;
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject jsonObject = (JSONObject) obj;
        // Only "value" is read, as a string expression; the "type" tag is not checked here.
        return new TextValue(JsonExpressionParser.readExpression(parsingContext, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_STRING));
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        TextValue textValue = (TextValue) obj;
        return toJson(parsingContext, textValue);
    }
}
