/*
 * Converts cloud templates between JSON and CloudTemplate for the div serialization framework.
 * readValue reads color, corner_radius and paddings, and when a parent template is given it falls
 * back to that parent's fields. writeValue writes the same three fields plus a fixed type of
 * "cloud". deserialize and serialize only cast their arguments and delegate to these two methods.
 * Paddings are parsed with the parser held by the shared LazyServiceHolder.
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

public final class CloudSerializer implements Serializer, TemplateDeserializer {

    public final LazyServiceHolder holder;

    public CloudSerializer(LazyServiceHolder lazyServiceHolder) {
        this.holder = lazyServiceHolder;
    }

    public final CloudTemplate readValue(ParsingContext context, CloudTemplate parent, JSONObject data)
            throws JSONException {
        // The flag is read before restrictPropertyOverride replaces the context, so the field
        // reads below use the caller's setting.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext parsingContextSpawn = context;
        ParsingContext parsingContext = ParsingContextKt.restrictPropertyOverride(parsingContextSpawn);
        // Color strings go through STRING_TO_COLOR_INT. corner_radius numbers go through
        // NUMBER_TO_INT and must pass cornerRadiusValidator. With a null parent, no field has a
        // fallback.
        return new CloudTemplate(JsonFieldParser.readFieldWithExpression(parsingContext, data, "color", TypeHelpersKt.TYPE_HELPER_COLOR, allowPropertyOverride, parent != null ? parent.color : null, ParsingConvertersKt.STRING_TO_COLOR_INT), JsonFieldParser.readFieldWithExpression(parsingContext, data, "corner_radius", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, parent != null ? parent.cornerRadius : null, ParsingConvertersKt.NUMBER_TO_INT, ValueValidators.cornerRadiusValidator), JsonFieldParser.readOptionalField(parsingContext, data, "paddings", allowPropertyOverride, parent != null ? parent.paddings : null, holder.paddingsParser));
    }

    public final JSONObject writeValue(ParsingContext context, CloudTemplate value) {
        ParsingContext parsingContext = context;
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "corner_radius", value.cornerRadius);
        JsonFieldParser.writeField(parsingContext, jSONObject, "paddings", value.paddings, holder.paddingsParser);
        // The "cloud" type is written last, after the three template fields.
        JsonPropertyParser.write(parsingContext, jSONObject, "type", "cloud");
        return jSONObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data)
            throws JSONException {
        // A template that is not a CloudTemplate, or data that is not a JSONObject, throws
        // ClassCastException here. A null template passes the cast and means no parent.
        return readValue(context, (CloudTemplate) template, (JSONObject) data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return writeValue(context, (CloudTemplate) value);
    }
}
