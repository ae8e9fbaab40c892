/*
 * Resolves a template with a name and a numeric value into an ErrorInfo. The name is read as a
 * plain field and the value as a double expression.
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

public final class ValueTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        NameValueTemplate nameValueTemplate = (NameValueTemplate) entityTemplate;
        JSONObject json = (JSONObject) obj;
        // Both fields use the required resolve calls, not the optional ones used elsewhere.
        String name = (String) JsonFieldResolver.resolve(parsingContext, nameValueTemplate.nameField, json, "name");
        // Numbers are converted to double and typed by the double helper.
        Expression value = JsonFieldResolver.resolveExpression(parsingContext, nameValueTemplate.valueField, json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE);
        // ErrorInfo takes the value first and the name second, the reverse of the order in which
        // they are resolved.
        return new ErrorInfo(value, name);
    }
}
