/*
 * Resolves an expression-value template against JSON. The template's own "value" field and the
 * JSON's "value" key go to the parser's expression resolver with a fixed type helper and
 * converter, and the result is wrapped in an ExpressionValue.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpressionValueResolver implements TemplateResolver {

    @Override
    public final Object resolve(
            ParsingContext parsingContext,
            EntityTemplate template,
            Object data) throws JSONException {
        ExpressionValueTemplate valueTemplate = (ExpressionValueTemplate) template;
        JSONObject json = (JSONObject) data;

        return new ExpressionValue(
                JsonFieldResolver.resolveExpression(parsingContext, valueTemplate.value, json, "value",
                        ValueTypeHelper.TYPE_HELPER, ValueConverters.CONVERTER)
        );
    }
}
