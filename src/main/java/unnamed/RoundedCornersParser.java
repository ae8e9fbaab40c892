/*
 * Converts rounded-corner templates to and from JSON under the keys bottom-left, bottom-right,
 * top-left and top-right. serialize delegates to toJson, which writes each corner as an expression
 * field. deserialize reads each key as an optional validated integer expression. When a parent
 * template is given, each corner falls back to the parent's matching field.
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

public final class RoundedCornersParser implements Serializer, TemplateDeserializer {
    public static JSONObject toJson(ParsingContext context, RoundedCornersTemplate value) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(context, json, "bottom-left", value.bottomLeft);
        JsonFieldParser.writeExpressionField(context, json, "bottom-right", value.bottomRight);
        JsonFieldParser.writeExpressionField(context, json, "top-left", value.topLeft);
        JsonFieldParser.writeExpressionField(context, json, "top-right", value.topRight);
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate parent, Object json) throws JSONException {
        RoundedCornersTemplate parent2 = (RoundedCornersTemplate) parent;
        JSONObject json2 = (JSONObject) json;

        // The override flag is read from the caller's context, not from the restricted context
        // derived on the next line, and it is passed to every field read.
        boolean activeRead = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);

        // The arguments run bottom-left, bottom-right, top-left, top-right, and this order must
        // match the RoundedCornersTemplate constructor. Each read converts with NUMBER_TO_INT and
        // checks the value with the matching validator held on CoroutineLauncher.
        return new RoundedCornersTemplate(
                JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, json2, "bottom-left", TypeHelpersKt.TYPE_HELPER_INT, activeRead, parent2 != null ? parent2.bottomLeft : null, ParsingConvertersKt.NUMBER_TO_INT, CoroutineLauncher.bottomLeftValidator),
                JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, json2, "bottom-right", TypeHelpersKt.TYPE_HELPER_INT, activeRead, parent2 != null ? parent2.bottomRight : null, ParsingConvertersKt.NUMBER_TO_INT, CoroutineLauncher.bottomRightValidator),
                JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, json2, "top-left", TypeHelpersKt.TYPE_HELPER_INT, activeRead, parent2 != null ? parent2.topLeft : null, ParsingConvertersKt.NUMBER_TO_INT, CoroutineLauncher.topLeftValidator),
                JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, json2, "top-right", TypeHelpersKt.TYPE_HELPER_INT, activeRead, parent2 != null ? parent2.topRight : null, ParsingConvertersKt.NUMBER_TO_INT, CoroutineLauncher.topRightValidator)
        );
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return toJson(context, (RoundedCornersTemplate) value);
    }
}
