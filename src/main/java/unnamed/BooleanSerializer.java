/*
 * Converts a boolean value template to and from JSON. Serialization writes an object whose "type"
 * is "boolean" and adds the template's value under "value" as an expression field. Deserialization
 * reads "value" back into a new template. It passes the parent template's value and the caller's
 * override setting to the field reader.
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

public final class BooleanSerializer implements Serializer, TemplateDeserializer {
    /**
     * The "type" field is written first, then the expression value is added to that same object.
     */
    public static JSONObject serializeBoolean(ParsingContext ctx, BooleanValueTemplate value) {
        JSONObject json = JsonUtils.objectWithField(ctx, "type", "boolean");
        JsonFieldParser.writeExpressionField(ctx, json, "value", value.value);
        return json;
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object value) {
        return serializeBoolean(parsingContext, (BooleanValueTemplate) value);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate template, Object value) throws JSONException {
        BooleanValueTemplate parent = (BooleanValueTemplate) template;
        JSONObject json = (JSONObject) value;
        // The override setting is read from the caller's context before that context is
        // restricted, so the field reader still gets the original setting while reading through
        // the restricted context.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // A null parent passes null in place of a parent value, and ANY_TO_BOOLEAN converts the
        // raw JSON value.
        return new BooleanValueTemplate(JsonFieldParser.readFieldWithExpression(restrictedContext, json, "value", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, parent != null ? parent.value : null, ParsingConvertersKt.ANY_TO_BOOLEAN));
    }
}
