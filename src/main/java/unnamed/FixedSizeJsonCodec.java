/*
 * Reads and writes the JSON template for a fixed size: an optional unit and a required integer
 * value, either of which may be an expression. When reading, the parent template's fields are
 * handed to the parser as fallbacks. When writing, the object is tagged with type fixed and the
 * unit is turned back into its string form. deserialize and serialize only cast their arguments
 * and forward them to the two static methods.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FixedSizeJsonCodec implements Serializer, TemplateDeserializer {
    public static FixedSizeTemplate readTemplate(ParsingContext context, FixedSizeTemplate parent, JSONObject data) throws JSONException {
        // The caller's override flag is captured before restrictPropertyOverride makes the derived
        // context that the two field reads use.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext sharedContext = ParsingContextKt.restrictPropertyOverride(context);
        return new FixedSizeTemplate(JsonFieldParser.readOptionalFieldWithExpression(sharedContext, data, "unit", SizeUnitHelpers.typeHelper, allowPropertyOverride, parent != null ? parent.unit : null, DefaultTransform.unitFromString), JsonFieldParser.readFieldWithExpression(sharedContext, data, "value", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, parent != null ? parent.value : null, ParsingConvertersKt.NUMBER_TO_INT));
    }

    public static JSONObject writeTemplate(ParsingContext context, FixedSizeTemplate template) {
        JSONObject json = JsonUtils.createWithField(context, "type", "fixed");
        JsonFieldParser.writeExpressionField(context, json, "unit", template.unit, DefaultTransform.unitToString);
        JsonFieldParser.writeExpressionField(context, json, "value", template.value);
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // A template of another class, or data that is not a JSONObject, throws
        // ClassCastException. A null template passes the cast and means there is no parent.
        return readTemplate(context, (FixedSizeTemplate) template, (JSONObject) data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return writeTemplate(context, (FixedSizeTemplate) value);
    }
}
