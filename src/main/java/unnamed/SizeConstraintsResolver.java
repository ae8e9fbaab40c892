/*
 * Resolves size-constraint templates into SizeValue objects. resolve casts its inputs and
 * delegates to parseSize, which reads three optional keys from the JSON data and pairs each with
 * the matching template field. The max and min sizes share the size resolver and parser from the
 * service holder, while the weight is read as an expression converted to a double.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class SizeConstraintsResolver implements TemplateResolver {
    public final LazyServiceHolder templates;

    public SizeConstraintsResolver(LazyServiceHolder lazyServiceHolder) {
        this.templates = lazyServiceHolder;
    }

    /**
     * Values reach SizeValue in the order max_size, min_size, weight, so swapping the first two
     * arguments would swap the limits; NUMBER_TO_DOUBLE turns a numeric weight such as 2 into 2.0.
     */
    public final SizeValue parseSize(ParsingContext context, SizeTemplate value, JSONObject data) throws JSONException {
        return new SizeValue(JsonFieldResolver.resolveOptional(context, value.maxSize, data, "max_size", this.templates.sizeResolver, this.templates.sizeParser),
            JsonFieldResolver.resolveOptional(context, value.minSize, data, "min_size", this.templates.sizeResolver, this.templates.sizeParser),
            JsonFieldResolver.resolveOptionalExpression(context, value.weight, data, "weight", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, MediaHelper.pool));
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate entityTemplate, Object obj) throws JSONException {
        return parseSize(context, (SizeTemplate) entityTemplate, (JSONObject) obj);
    }
}
