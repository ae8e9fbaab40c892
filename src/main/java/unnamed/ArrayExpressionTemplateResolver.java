/*
 * Resolves the `value` field of a parsed ArrayExpressionTemplate against its JSON object as a
 * JSON-array expression, and wraps the result in an ExpressionContainer.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArrayExpressionTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // The casts assume the template is an ArrayExpressionTemplate and obj is a JSONObject; any
        // other types throw ClassCastException.
        return new ExpressionContainer(JsonFieldResolver.resolveExpression(parsingContext, ((ArrayExpressionTemplate) entityTemplate).value, (JSONObject) obj, "value", TypeHelpersKt.TYPE_HELPER_JSON_ARRAY));
    }
}
