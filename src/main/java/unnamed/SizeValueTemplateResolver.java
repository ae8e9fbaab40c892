/*
 * Resolves a size template plus JSON data into a DimensionValue2. The "unit" field is resolved
 * through the template's first field with a validator and converter. It falls back to the default
 * unit when nothing resolves. The "value" field comes from the second field as an integer. resolve
 * casts its arguments and delegates.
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

public final class SizeValueTemplateResolver implements TemplateResolver {

    public static DimensionValue2 parseSizeValue(ParsingContext context, FieldPairTemplate template, JSONObject data) throws JSONException {
        Expression defaultUnit;
        // The default unit is assigned inside the argument list, so the same object serves as the
        // resolver's fallback and as the substitute when the result is null.
        Expression unit = JsonFieldResolver.resolveOptionalExpression(context, template.firstField, data, "unit", SizeUnitDefaults.VALIDATOR, DefaultTransform.UNIT_CONVERTER, defaultUnit = SizeUnitDefaults.DEFAULT_UNIT);
        // The integer value is passed without a default, so whatever the resolver returns, null
        // included, goes into the result unchanged.
        return new DimensionValue2(unit != null ? unit : defaultUnit, JsonFieldResolver.resolveOptionalExpression(context, template.secondField, data, "value", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT));
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // Template or data of the wrong type fails with ClassCastException before any field is
        // resolved.
        return parseSizeValue(context, (FieldPairTemplate) template, (JSONObject) data);
    }
}
