/*
 * Converts between JSON and RoundedStroke in both directions using the same two keys, so written
 * output can be read back. The key "corner_radius" holds an int expression. The key "stroke" holds
 * a nested object handled by the shared stroke parser.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoundedStrokeSerializer implements Serializer, Deserializer {

    /**
     * Supplies strokeParser for both reading and writing, so the nested stroke format is defined
     * in one place.
     */
    public final LazyServiceHolder components;

    public RoundedStrokeSerializer(LazyServiceHolder components) {
        this.components = components;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject data = (JSONObject) obj;
        // Both fields are read as optional; numbers under "corner_radius" are converted to int and
        // must pass CrashReporter.cornerRadiusValidator, while the "stroke" object is parsed by
        // components.strokeParser.
        return new RoundedStroke(JsonExpressionParser.readOptionalExpression(parsingContext, data, "corner_radius", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CrashReporter.cornerRadiusValidator), (StrokeStyle) JsonPropertyParser.readOptional(parsingContext, data, "stroke", this.components.strokeParser));
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        RoundedStroke value = (RoundedStroke) obj;
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "corner_radius", value.cornerRadius);
        // The same parser that reads "stroke" writes it, keeping the nested format symmetric with
        // deserialize.
        JsonPropertyParser.write(parsingContext, jSONObject, "stroke", value.stroke, this.components.strokeParser);
        return jSONObject;
    }
}
