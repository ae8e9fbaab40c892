/*
 * Converts a fade transition between JSON and FadeTransition. parseFade reads four optional
 * expression fields, each with its own type helper, converter and default, plus a validator for
 * all but interpolator, and falls back to that default when a read yields null. toJson writes the
 * same four fields plus type "fade". It writes the interpolator through TO_STRING, the counterpart
 * of the FROM_STRING used on read. deserialize and serialize are the casting entry points for the
 * Serializer and Deserializer interfaces.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FadeAnimationParser implements Serializer, Deserializer {
    public static FadeTransition parseFade(ParsingContext context, JSONObject data) throws JSONException {

        // 1. alpha

        final Expression<Double> rawAlpha = JsonExpressionParser.readOptionalExpression(
                context,
                data,
                "alpha",
                TypeHelpersKt.TYPE_HELPER_DOUBLE,
                ParsingConvertersKt.NUMBER_TO_DOUBLE,
                FadeDefaults.ALPHA_VALIDATOR,
                FadeDefaults.ALPHA_DEFAULT
        );

        // The default is passed to the reader and also applied here, so a null read still yields
        // ALPHA_DEFAULT. The other three fields repeat this pattern.
        final Expression<Double> alpha = rawAlpha != null ? rawAlpha : FadeDefaults.ALPHA_DEFAULT;

        // 2. duration

        final Expression<Integer> rawDuration = JsonExpressionParser.readOptionalExpression(
                context,
                data,
                "duration",
                TypeHelpersKt.TYPE_HELPER_INT,
                ParsingConvertersKt.NUMBER_TO_INT,
                FadeDefaults.DURATION_VALIDATOR,
                FadeDefaults.DURATION_DEFAULT
        );

        final Expression<Integer> duration = rawDuration != null ? rawDuration : FadeDefaults.DURATION_DEFAULT;

        // 3. interpolator

        final Expression<AnimationInterpolator> rawInterpolator = JsonExpressionParser.readOptionalExpression(
                context,
                data,
                "interpolator",
                FadeDefaults.INTERPOLATOR_TYPE_HELPER,
                AnimationInterpolator.FROM_STRING,
                FadeDefaults.INTERPOLATOR_DEFAULT
        );

        // Interpolator text goes through AnimationInterpolator.FROM_STRING and, unlike the numeric
        // fields, has no validator.
        final Expression<AnimationInterpolator> interpolator = rawInterpolator != null ? rawInterpolator : FadeDefaults.INTERPOLATOR_DEFAULT;

        // 4. start_delay

        final Expression<Integer> rawStartDelay = JsonExpressionParser.readOptionalExpression(
                context,
                data,
                "start_delay",
                TypeHelpersKt.TYPE_HELPER_INT,
                ParsingConvertersKt.NUMBER_TO_INT,
                FadeDefaults.START_DELAY_VALIDATOR,
                FadeDefaults.START_DELAY_DEFAULT
        );

        final Expression<Integer> startDelay = rawStartDelay != null ? rawStartDelay : FadeDefaults.START_DELAY_DEFAULT;

        return new FadeTransition(alpha, duration, interpolator, startDelay);
    }

    public static JSONObject toJson(ParsingContext context, FadeTransition value) {
        final JSONObject json = new JSONObject();
        JsonExpressionParser.writeExpression(context, json, "alpha", value.alpha);
        JsonExpressionParser.writeExpression(context, json, "duration", value.duration);
        JsonExpressionParser.writeExpression(context, json, "interpolator", value.interpolator, AnimationInterpolator.TO_STRING);
        JsonExpressionParser.writeExpression(context, json, "start_delay", value.startDelay);
        // The type tag is written with the fields, but parseFade itself does not read it.
        JsonPropertyParser.write(context, json, "type", "fade");

        return json;
    }

    @Override
    public final Object deserialize(final ParsingContext context, final Object data) throws JSONException {
        // data must be a JSONObject; anything else fails the cast with ClassCastException.
        return parseFade(context, (JSONObject) data);
    }

    @Override
    public final Object serialize(final ParsingContext context, final Object data) {
        // data must be a FadeTransition, or the cast throws.
        return toJson(context, (FadeTransition) data);
    }
}
