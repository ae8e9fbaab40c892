/*
 * Builds a Transition from a JSON object together with its parsed template. Each field is looked
 * up in the JSON under its key, alongside the template's matching entry, and passes through
 * readers, type helpers, converters and validators. Several optional fields fall back to defaults
 * from TransitionDefaults when they resolve to null.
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

public final class TransitionResolver implements TemplateResolver {
    /**
     * Supplies the readers used for the action lists and the repeat count.
     */
    public final LazyServiceHolder templates;

    public TransitionResolver(LazyServiceHolder lazyServiceHolder) {
        this.templates = lazyServiceHolder;
    }

    @Override // com.yandex.div.serialization.TemplateResolver
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // The casts require a TransitionTemplate and a JSONObject; any other types throw
        // ClassCastException.
        return deserialize(parsingContext, (TransitionTemplate) entityTemplate, (JSONObject) obj);
    }

    public final Transition deserialize(ParsingContext parsingContext, TransitionTemplate transitionTemplate, JSONObject json) throws JSONException {
        LazyServiceHolder lazyServiceHolder = this.templates;
        Expression direction;
        Expression interpolator;
        DivHashableBase repeatCount;
        Expression startDelay;
        // Arguments are positional, in this order: cancel_actions, direction, duration,
        // end_actions, end_value, id, interpolator, repeat_count, start_delay, start_value,
        // variable_name. Direction, interpolator, repeat_count and start_delay are replaced by
        // their defaults when they resolve to null. Duration and end_value go through the
        // non-optional resolveExpression, duration with a validator. The action lists and
        // start_value are optional and have no fallback.
        return new Transition(JsonFieldResolver.resolveOptionalList(parsingContext, transitionTemplate.cancelActions, json, "cancel_actions", lazyServiceHolder.actionsTemplateReader, lazyServiceHolder.actionsReader), (direction = JsonFieldResolver.resolveOptionalExpression(parsingContext, transitionTemplate.direction, json, "direction", TransitionDefaults.DIRECTION_VALIDATOR, AlignmentValidators.directionValidator, TransitionDefaults.DEFAULT_DIRECTION)) == null ? TransitionDefaults.DEFAULT_DIRECTION : direction, JsonFieldResolver.resolveExpression(parsingContext, transitionTemplate.duration, json, "duration", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, TransitionDefaults.DURATION_VALIDATOR), JsonFieldResolver.resolveOptionalList(parsingContext, transitionTemplate.endActions, json, "end_actions", lazyServiceHolder.actionsTemplateReader, lazyServiceHolder.actionsReader), JsonFieldResolver.resolveExpression(parsingContext, transitionTemplate.endValue, json, "end_value", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT), (String) JsonFieldResolver.resolve(parsingContext, transitionTemplate.id, json, "id"), (interpolator = JsonFieldResolver.resolveOptionalExpression(parsingContext, transitionTemplate.interpolator, json, "interpolator", TransitionDefaults.INTERPOLATOR_VALIDATOR, AlignmentValidators.interpolatorValidator, TransitionDefaults.DEFAULT_INTERPOLATOR)) == null ? TransitionDefaults.DEFAULT_INTERPOLATOR : interpolator, (repeatCount = (DivHashableBase) JsonFieldResolver.resolveOptional(parsingContext, transitionTemplate.repeatCount, json, "repeat_count", lazyServiceHolder.repeatCountTemplateReader, lazyServiceHolder.repeatCountReader)) == null ? TransitionDefaults.DEFAULT_REPEAT_COUNT : repeatCount, (startDelay = JsonFieldResolver.resolveOptionalExpression(parsingContext, transitionTemplate.startDelay, json, "start_delay", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, TransitionDefaults.START_DELAY_VALIDATOR, TransitionDefaults.DEFAULT_START_DELAY)) != null ? startDelay : TransitionDefaults.DEFAULT_START_DELAY, JsonFieldResolver.resolveOptionalExpression(parsingContext, transitionTemplate.startValue, json, "start_value", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT), (String) JsonFieldResolver.resolve(parsingContext, transitionTemplate.variableName, json, "variable_name"));
    }
}
