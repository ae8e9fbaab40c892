/*
 * Reads and writes circle-shape templates as JSON for the div serialization framework. parseCircle
 * builds a CircleShapeTemplate from the optional fields background_color, radius and stroke, and
 * hands each reader the matching field of a parent template. writeCircle emits the same three
 * fields plus a type tag. The radius and stroke fields go through parsers held by the shared
 * LazyServiceHolder, while the colour uses the built-in string and colour-int converters.
 * serialize and deserialize are the interface entry points and only cast their arguments before
 * calling these two methods.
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

public final class CircleTemplateParser implements Serializer, TemplateDeserializer {
    /**
     * Supplies the radius and stroke parsers, which are used for both reading and writing, so the
     * two directions stay symmetric.
     */
    public final LazyServiceHolder templates;

    public CircleTemplateParser(LazyServiceHolder lazyServiceHolder) {
        this.templates = lazyServiceHolder;
    }

    public final CircleShapeTemplate parseCircle(ParsingContext parsingContext, CircleShapeTemplate template, JSONObject json) throws JSONException {
        // The caller's override flag is read before the context is restricted, so each field
        // reader still learns whether overriding is allowed while receiving the restricted
        // context.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // When template is null, every reader gets null as its parent value; otherwise it gets the
        // parent's backgroundColor, radius or stroke.
        return new CircleShapeTemplate(JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, json, "background_color", TypeHelpersKt.TYPE_HELPER_COLOR, allowPropertyOverride, template != null ? template.backgroundColor : null, ParsingConvertersKt.STRING_TO_COLOR_INT), JsonFieldParser.readOptionalField(restrictPropertyOverride, json, "radius", allowPropertyOverride, template != null ? template.radius : null, this.templates.radiusParser), JsonFieldParser.readOptionalField(restrictPropertyOverride, json, "stroke", allowPropertyOverride, template != null ? template.stroke : null, this.templates.strokeParser));
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object value) {
        return writeCircle(parsingContext, (CircleShapeTemplate) value);
    }

    public final JSONObject writeCircle(ParsingContext parsingContext, CircleShapeTemplate template) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, json, "background_color", template.backgroundColor, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonFieldParser.writeField(parsingContext, json, "radius", template.radius, this.templates.radiusParser);
        JsonFieldParser.writeField(parsingContext, json, "stroke", template.stroke, this.templates.strokeParser);
        // The "circle" type tag is written only on output; parseCircle never reads it.
        JsonPropertyParser.write(parsingContext, json, "type", "circle");
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object data) throws JSONException {
        return parseCircle(parsingContext, (CircleShapeTemplate) entityTemplate, (JSONObject) data);
    }
}
