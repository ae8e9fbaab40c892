/*
 * Converts EdgeInsets values to and from JSON objects keyed by four corner names. Serialization
 * writes the four stored expressions under fixed keys. Deserialization reads each key back as an
 * optional int expression with its own per-corner default, so a JSON object that lacks a key still
 * yields a complete EdgeInsets.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class EdgeInsetsJsonConverter implements Serializer, Deserializer {
    public static JSONObject toJson(ParsingContext parsingContext, EdgeInsets edgeInsets) {
        JSONObject jSONObject = new JSONObject();
        // The mapping is firstInset to bottom-left, secondInset to bottom-right, thirdInset to
        // top-left and fourthInset to top-right. deserialize passes its four reads to the
        // constructor in the same order, so a round trip keeps each value in its corner.
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "bottom-left", edgeInsets.firstInset);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "bottom-right", edgeInsets.secondInset);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "top-left", edgeInsets.thirdInset);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "top-right", edgeInsets.fourthInset);
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        TypeHelper typeHelper = TypeHelpersKt.TYPE_HELPER_INT;
        Function1 function1 = ParsingConvertersKt.NUMBER_TO_INT;
        // Numbers are converted with NUMBER_TO_INT. For example, {"top-left": 8} gives a
        // thirdInset of 8, and each absent key falls back to its CoroutineLauncher default.
        return new EdgeInsets(JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "bottom-left", typeHelper, function1, CoroutineLauncher.defaultBottomLeft), JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "bottom-right", typeHelper, function1, CoroutineLauncher.defaultBottomRight), JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "top-left", typeHelper, function1, CoroutineLauncher.defaultTopLeft), JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "top-right", typeHelper, function1, CoroutineLauncher.defaultTopRight));
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return toJson(parsingContext, (EdgeInsets) obj);
    }
}
