/*
 * Converts shadow settings between JSON and ShadowTemplate. deserialize reads alpha, blur, color
 * and offset, and each field falls back to the matching field of a given parent template; toJson
 * writes the same four keys back. Offset is handled in both directions by the pointParser of the
 * LazyServiceHolder passed in. The two Object-typed methods adapt the generic Serializer and
 * TemplateDeserializer interfaces by casting their arguments and delegating.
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

public final class DivShadowSerializer implements Serializer, TemplateDeserializer {
    public final LazyServiceHolder shadowConverter;

    public DivShadowSerializer(LazyServiceHolder shadowConverter) {
        this.shadowConverter = shadowConverter;
    }

    private ShadowTemplate deserialize(ParsingContext context, ShadowTemplate template, JSONObject data) throws JSONException {
        // The override flag is read from the caller's context before restrictPropertyOverride
        // derives the context that is used for all four nested field reads.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext contextWithOverridingAllowed = ParsingContextKt.restrictPropertyOverride(context);
        // Alpha and blur are converted from numbers and checked by their validators. Color is
        // parsed from a string with no validator. Offset is read as a required field through
        // pointParser. When the template is null, no field has a fallback.
        return new ShadowTemplate(
                JsonFieldParser.readOptionalFieldWithExpression(
                        contextWithOverridingAllowed,
                        data,
                        "alpha",
                        TypeHelpersKt.TYPE_HELPER_DOUBLE,
                        allowPropertyOverride,
                        template != null ? template.alpha : null,
                        ParsingConvertersKt.NUMBER_TO_DOUBLE,
                        ShadowValidators.ALPHA_VALIDATOR
                ),
                JsonFieldParser.readOptionalFieldWithExpression(
                        contextWithOverridingAllowed,
                        data,
                        "blur",
                        TypeHelpersKt.TYPE_HELPER_INT,
                        allowPropertyOverride,
                        template != null ? template.blur : null,
                        ParsingConvertersKt.NUMBER_TO_INT,
                        ShadowValidators.BLUR_VALIDATOR
                ),
                JsonFieldParser.readOptionalFieldWithExpression(
                        contextWithOverridingAllowed,
                        data,
                        "color",
                        TypeHelpersKt.TYPE_HELPER_COLOR,
                        allowPropertyOverride,
                        template != null ? template.color : null,
                        ParsingConvertersKt.STRING_TO_COLOR_INT),

                JsonFieldParser.readField(
                        contextWithOverridingAllowed,
                        data,
                        "offset",
                        allowPropertyOverride,
                        template != null ? template.offset : null,
                        this.shadowConverter.pointParser
                )
        );
    }

    public JSONObject toJson(ParsingContext context, ShadowTemplate shadow) {
        JSONObject result = new JSONObject();
        // Alpha and blur are written as stored. Color goes back to a string through
        // COLOR_INT_TO_STRING, the reverse of STRING_TO_COLOR_INT in deserialize.
        JsonFieldParser.writeExpressionField(context, result, "alpha", shadow.alpha);
        JsonFieldParser.writeExpressionField(context, result, "blur", shadow.blur);
        JsonFieldParser.writeExpressionField(context, result, "color", shadow.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonFieldParser.writeField(context, result, "offset", shadow.offset, this.shadowConverter.pointParser);
        return result;
    }

    public EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // The casts fail with ClassCastException if template is not a ShadowTemplate or data is
        // not a JSONObject.
        return this.deserialize(context, (ShadowTemplate)template, (JSONObject)data);
    }

    public Object serialize(ParsingContext context, Object value) {
        // value must be a ShadowTemplate, or the cast throws ClassCastException.
        return this.toJson(context, (ShadowTemplate)value);
    }
}
