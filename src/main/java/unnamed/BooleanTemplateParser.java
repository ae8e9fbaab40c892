/*
 * Converts boolean variable entries between JSON and BooleanValue. Writing emits the name, a
 * constant "boolean" type tag and the value expression. Reading takes back only the name and a
 * boolean expression. The Serializer and Deserializer entry points cast their argument and
 * delegate to the two static helpers.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class BooleanTemplateParser implements Serializer, Deserializer {

    public static JSONObject toJsonBooleanValue(ParsingContext context, BooleanValue value) {
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(context, json, "name", value.name);
        // The type tag is always the literal "boolean"; parseBooleanValue never reads it back, so
        // it only marks the entry's kind in the output.
        JsonPropertyParser.write(context, json, "type", "boolean");
        JsonExpressionParser.writeExpression(context, json, "value", value.value);
        return json;
    }

    public static BooleanValue parseBooleanValue(ParsingContext context, JSONObject json) throws JSONException {
        final String name = (String) JsonPropertyParser.read(context, json, "name");
        // The raw JSON value goes through the library's ANY_TO_BOOLEAN converter and is checked
        // against the boolean type helper, so the result is an expression that may be a constant
        // or a computed boolean.
        final Expression<Boolean> value = JsonExpressionParser.readExpression(context, json, "value", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN);
        return new BooleanValue(value, name);
    }

    @Override
    public final Object deserialize(ParsingContext context, Object json) throws JSONException {
        // A json argument that is not a JSONObject fails here with ClassCastException before any
        // field is read.
        return parseBooleanValue(context, (JSONObject) json);
    }

    @Override
    public final Object serialize(ParsingContext context, Object json) {
        return toJsonBooleanValue(context, (BooleanValue) json);
    }
}
