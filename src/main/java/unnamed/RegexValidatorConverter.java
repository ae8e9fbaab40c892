/*
 * Converts RegexValidator objects to and from JSON objects. deserialize and serialize only cast
 * their value and delegate to the two static methods. Those methods pass the same ParsingContext
 * through to the JSON expression and property helpers for each key.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegexValidatorConverter implements Serializer, Deserializer {
    /**
     * allow_empty is optional and falls back to the shared default; label_id and pattern are read
     * as expressions with no default, and variable is read as a plain string property.
     */
    public static RegexValidator parseRegexValidator(ParsingContext context, JSONObject json) throws JSONException {
        Expression expression;
        Expression expression3 = RegexValidatorDefaults.ALLOW_EMPTY_DEFAULT_VALUE;
        Expression readOptionalExpression = JsonExpressionParser.readOptionalExpression(context, json, "allow_empty", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, expression3);
        // A null from the optional reader is replaced by the default, so the validator is never
        // built with a null allow_empty.
        if (readOptionalExpression == null) {
            expression = expression3;
        } else {
            expression = readOptionalExpression;
        }
        TypeHelper<String> stringHelper = TypeHelpersKt.TYPE_HELPER_STRING;
        // Constructor order is allowEmpty, labelId, pattern, variable, matching the order the keys
        // are read.
        return new RegexValidator(expression, JsonExpressionParser.readExpression(context, json, "label_id", stringHelper), JsonExpressionParser.readExpression(context, json, "pattern", stringHelper), (String) JsonPropertyParser.read(context, json, "variable"));
    }

    /**
     * Writes the same four fields that parseRegexValidator reads, plus a type key.
     */
    public static JSONObject writeRegexValidator(ParsingContext context, RegexValidator value) {
        JSONObject json = new JSONObject();
        JsonExpressionParser.writeExpression(context, json, "allow_empty", value.allowEmpty);
        JsonExpressionParser.writeExpression(context, json, "label_id", value.labelId);
        JsonExpressionParser.writeExpression(context, json, "pattern", value.pattern);
        // type is always written as "regex"; parseRegexValidator doesn't read it back, so it only
        // tags the output.
        JsonPropertyParser.write(context, json, "type", "regex");
        JsonPropertyParser.write(context, json, "variable", value.variable);
        return json;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object value) throws JSONException {
        return parseRegexValidator(context, (JSONObject) value);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return writeRegexValidator(context, (RegexValidator) value);
    }
}
