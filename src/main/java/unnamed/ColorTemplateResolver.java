/*
 * Builds an EnabledColor from a template and JSON data. It reads a required "color" expression,
 * converting strings to color ints, and an optional boolean "is_enabled" expression. When
 * "is_enabled" is missing, it defaults to TrueExpressions.ALWAYS_TRUE. The resolve override is the
 * generic entry point and casts its arguments before delegating to the static method.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorTemplateResolver implements TemplateResolver {

    public static EnabledColor resolveColorTemplate(ParsingContext parsingContext, SerializableTemplate template, JSONObject data) throws JSONException {
        Expression resolveExpression = JsonFieldResolver.resolveExpression(parsingContext, template.labelField, data, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
        Expression enabledDefault = TrueExpressions.ALWAYS_TRUE;
        Expression resolveOptionalExpression = JsonFieldResolver.resolveOptionalExpression(parsingContext, template.valueField, data, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, enabledDefault);
        // The default is also applied here, so EnabledColor is never given a null enabled
        // expression even if the resolver returns null.
        if (resolveOptionalExpression == null) {
            resolveOptionalExpression = enabledDefault;
        }
        return new EnabledColor(resolveExpression, resolveOptionalExpression);
    }

    @Override // com.yandex.div.serialization.TemplateResolver
    public final Object resolve(ParsingContext parsingContext, EntityTemplate template, Object data) throws JSONException {
        // The template must be a SerializableTemplate and the data a JSONObject, otherwise the
        // casts throw ClassCastException.
        return resolveColorTemplate(parsingContext, (SerializableTemplate) template, (JSONObject) data);
    }
}
