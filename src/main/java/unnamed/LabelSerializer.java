/*
 * Converts between a JSON object and ValidatorSpec using three keys. allow_empty is read as a
 * boolean expression with ExpressionDefaults3.defaultFalse as fallback, label_id as an optional
 * string expression, and variable as an optional plain string. serialize writes the same three
 * keys from the spec's fields, so one method's output is the other's input.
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

public final class LabelSerializer implements Serializer, Deserializer {
    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        Expression allowEmptyDefault = ExpressionDefaults3.defaultFalse;
        Expression allowEmpty = JsonExpressionParser.readOptionalExpression(parsingContext, json, "allow_empty", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, allowEmptyDefault);
        // The same default is applied again if the reader still yields null, so the allowEmpty
        // passed to ValidatorSpec is never null.
        if (allowEmpty == null) {
            allowEmpty = allowEmptyDefault;
        }
        // label_id and variable get no default and are passed on as read.
        return new ValidatorSpec(allowEmpty, JsonExpressionParser.readOptionalExpression(parsingContext, json, "label_id", TypeHelpersKt.TYPE_HELPER_STRING), (String) JsonPropertyParser.readOptional(parsingContext, json, "variable"));
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        ValidatorSpec validator = (ValidatorSpec) obj;
        JSONObject json = new JSONObject();
        JsonExpressionParser.writeExpression(parsingContext, json, "allow_empty", validator.allowEmpty);
        JsonExpressionParser.writeExpression(parsingContext, json, "label_id", validator.labelId);
        // variable is written as a plain property, matching readOptional above, while the other
        // two keys are written as expressions.
        JsonPropertyParser.write(parsingContext, json, "variable", validator.variable);
        return json;
    }
}
