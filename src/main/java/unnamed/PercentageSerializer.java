/*
 * Converts percentage templates to and from JSON. serialize writes a type-tagged object;
 * deserialize reads the value field and can layer it over a parent template.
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

public final class PercentageSerializer implements Serializer, TemplateDeserializer {
    @Override
    public final Object serialize(ParsingContext context, Object value) {
        PercentageTemplate data = (PercentageTemplate) value;
        // The object starts with type set to percentage, and then the value expression is written
        // under value.
        JSONObject result = JsonUtils.createJsonObject(context, "type", "percentage");
        JsonFieldParser.writeExpressionField(context, result, "value", data.value);
        return result;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        PercentageTemplate parent = (PercentageTemplate) template;
        JSONObject json = (JSONObject) data;
        // The override flag is read before the context is restricted. The flag goes to the field
        // read, while the read itself uses the restricted context.
        boolean topLevel = context.getAllowPropertyOverride();
        ParsingContext overriding = ParsingContextKt.restrictPropertyOverride(context);
        // With no parent template the fallback is null; the value is parsed as a double and
        // checked by PercentageValidators.VALIDATOR.
        return new PercentageTemplate(JsonFieldParser.readFieldWithExpression(overriding,
                json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, topLevel,
                parent != null ? parent.value : null, ParsingConvertersKt.NUMBER_TO_DOUBLE, PercentageValidators.VALIDATOR));
    }
}
