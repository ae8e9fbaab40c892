/*
 * Reads and writes a set-state action as JSON. Parsing needs a string "state_id" expression and an
 * optional boolean "temporary" expression. If "temporary" is missing, parsing falls back to
 * SetStateDefaults.TEMPORARY_DEFAULT. Writing emits both fields plus a "type" tag of "set_state".
 * The Serializer and Deserializer overrides only cast their arguments and call the static helpers.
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

public final class SetStateSerializer implements Serializer, Deserializer {

    public static SetStateAction parseSetState(ParsingContext parsingContext, JSONObject data) throws JSONException {
        Expression temporaryDefault = SetStateDefaults.TEMPORARY_DEFAULT;
        // "state_id" is required; readExpression, unlike the optional reader below, is given no
        // default.
        Expression readExpression = JsonExpressionParser.readExpression(parsingContext, data, "state_id", TypeHelpersKt.TYPE_HELPER_STRING);
        Expression readOptionalExpression = JsonExpressionParser.readOptionalExpression(parsingContext, data, "temporary", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, temporaryDefault);
        // Substituting the default here guarantees SetStateAction always holds a non-null
        // temporary expression.
        if (readOptionalExpression == null) {
            readOptionalExpression = temporaryDefault;
        }
        return new SetStateAction(readExpression, readOptionalExpression);
    }

    /**
     * Writes the stored expressions back under the same keys that parseSetState reads, so a parsed
     * action round-trips through this method.
     */
    public static JSONObject toJsonSetState(ParsingContext context, SetStateAction value) {
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(context, jSONObject, "state_id", value.stateId);
        JsonExpressionParser.writeExpression(context, jSONObject, "temporary", value.temporary);
        // The "set_state" type tag is written but never read by parseSetState, so the caller must
        // pick this deserializer by that tag before parsing.
        JsonPropertyParser.write(context, jSONObject, "type", "set_state");
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return parseSetState(parsingContext, (JSONObject) obj);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return toJsonSetState(parsingContext, (SetStateAction) obj);
    }
}
