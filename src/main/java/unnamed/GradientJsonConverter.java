/*
 * Converts gradient template data to and from JSON. Reading takes an optional "angle" integer
 * expression, which falls back to the default angle, an optional "color_map" list parsed by the
 * held component, and an optional "colors" list of color expressions. Writing emits the same three
 * keys plus a fixed "type" of "gradient". The generic Serializer and Deserializer methods only
 * cast their argument and delegate to the typed pair.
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class GradientJsonConverter implements Serializer, Deserializer {
    public final LazyServiceHolder colorMapSerializer;

    public GradientJsonConverter(LazyServiceHolder component) {
        this.colorMapSerializer = component;
    }

    public GradientTemplateData deserialize(ParsingContext context, JSONObject data) throws JSONException {
        // The parser is already given the default, but the null check below still guarantees that
        // startOffset is never null in the returned data.
        Expression<Long> startOffset = JsonExpressionParser.readOptionalExpression(context, data, "angle", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, GradientDefaults.ANGLE_VALIDATOR, GradientDefaults.DEFAULT_ANGLE);
        if (startOffset == null) {
            startOffset = GradientDefaults.DEFAULT_ANGLE;
        }
        List stops = JsonPropertyParser.readOptionalList(context, data, "color_map", this.colorMapSerializer.colorMapEntryComponent, GradientDefaults.COLOR_MAP_VALIDATOR);
        return new GradientTemplateData(startOffset, stops, JsonExpressionParser.readOptionalExpressionList(context, data, "colors", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT, GradientDefaults.COLORS_VALIDATOR));
    }

    public JSONObject write(ParsingContext context, GradientTemplateData value) {
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(context, jSONObject, "angle", value.startOffset);
        JsonPropertyParser.writeList(context, jSONObject, "color_map", value.stops, this.colorMapSerializer.colorMapEntryComponent);
        // Colors are turned from color ints back into strings, which matches the string-to-color
        // conversion used when reading.
        JsonExpressionParser.writeExpressionList(context, jSONObject, "colors", value.indices, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonPropertyParser.write(context, jSONObject, "type", "gradient");
        return jSONObject;
    }

    @Override
    public Object deserialize(ParsingContext parsingContext, Object data) throws JSONException {
        // The cast throws ClassCastException when data is not a JSONObject.
        return deserialize(parsingContext, (JSONObject) data);
    }

    @Override
    public Object serialize(ParsingContext parsingContext, Object data) {
        return write(parsingContext, (GradientTemplateData) data);
    }
}
