/*
 * Reads and writes UnitValue templates as JSON objects with "unit" and "value" keys. deserialize
 * parses both fields as expressions under a context that restricts property overriding, falling
 * back to the parent template's fields when a parent is given. The unit goes through the
 * optional-field reader with a string-to-unit converter, and the value through the plain reader
 * with a number-to-double converter. serialize writes both fields back, converting the unit to a
 * string.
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

public final class UnitValueSerializer implements Serializer, TemplateDeserializer {
    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        UnitValue parent = (UnitValue) template;
        JSONObject jsonObject = (JSONObject) data;
        // The override permission is read from the original context before it is restricted, then
        // passed to each field read separately.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        // A null parent gives both fields null as their inherited value.
        return new UnitValue(
                JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, jsonObject, "unit", UnitTypeHelpers.UNIT_TYPE_HELPER, allowPropertyOverride, parent != null ? parent.unit : null, UnitConverters.STRING_TO_UNIT),
                JsonFieldParser.readFieldWithExpression(restrictedContext, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, allowPropertyOverride, parent != null ? parent.value : null, ParsingConvertersKt.NUMBER_TO_DOUBLE)
        );
    }

    @Override
    public final Object serialize(ParsingContext context, Object obj) {
        // The input must be a UnitValue; any other type throws ClassCastException.
        UnitValue unitValue = (UnitValue) obj;
        JSONObject jsonObject = new JSONObject();
        JsonFieldParser.writeExpressionField(context, jsonObject, "unit", unitValue.unit, UnitConverters.UNIT_TO_STRING);
        JsonFieldParser.writeExpressionField(context, jsonObject, "value", unitValue.value);
        return jsonObject;
    }
}
