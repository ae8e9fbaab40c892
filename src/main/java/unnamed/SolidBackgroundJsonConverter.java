/*
 * Converts a solid background between JSON and SolidBackground. fromJson reads a "color"
 * expression and an optional "is_enabled" flag that defaults to always true. toJson writes both
 * back, plus "type": "solid". deserialize and serialize only cast and delegate, so an argument of
 * another type fails with ClassCastException.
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

public final class SolidBackgroundJsonConverter implements Serializer, Deserializer {
    public static SolidBackground fromJson(ParsingContext context, JSONObject object) throws JSONException {
        Expression readExpression = JsonExpressionParser.readExpression(context, object, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
        Expression defaultIsEnabled = TrueExpressions.ALWAYS_TRUE;
        // A missing "is_enabled" falls back to ALWAYS_TRUE, and a null result is replaced with the
        // same default on the next line.
        Expression isEnabled = JsonExpressionParser.readOptionalExpression(context, object, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, defaultIsEnabled);
        return new SolidBackground(readExpression, isEnabled != null ? isEnabled : defaultIsEnabled);
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object data) throws JSONException {
        return fromJson(parsingContext, (JSONObject) data);
    }

    public static JSONObject toJson(ParsingContext context, SolidBackground value) {
        JSONObject object = new JSONObject();
        // Uses COLOR_INT_TO_STRING where reading used STRING_TO_COLOR_INT.
        JsonExpressionParser.writeExpression(context, object, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonExpressionParser.writeExpression(context, object, "is_enabled", value.isEnabled);
        // "type" is written, but fromJson never reads it.
        JsonPropertyParser.write(context, object, "type", "solid");
        return object;
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object value) {
        return toJson(parsingContext, (SolidBackground) value);
    }
}
