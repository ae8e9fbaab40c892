/*
 * Turns a video template plus a JSON data object into a Video, with one JsonFieldResolver call for
 * each field. Nested entities such as borders, actions or sizes go through a template-resolver and
 * parser pair taken from the shared LazyServiceHolder. Expression fields go through a type helper,
 * an optional converter and a validator. The generic resolve entry point only casts its arguments
 * and delegates to resolveVideo, so callers must pass a VideoTemplate and a JSONObject. Fields
 * that have a default are wrapped in orDefault, so they receive that default instead of null.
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

/**
 * Holds no mutable state of its own: the only field is final, and resolveVideo reads it without
 * changing it.
 */
public final class VideoTemplateResolver implements TemplateResolver {
    /**
     * Source of every nested template resolver and parser used below. Each nested field reads a
     * matching pair, for example accessibilityTemplateResolver with accessibilityParser. Several
     * fields share one pair: all action lists use actionTemplateResolver and actionParser, margins
     * and paddings share the edge-insets pair, and width and height share the size pair.
     */
    public final LazyServiceHolder templateSet;

    /**
     * Keeps the holder as given; nothing is resolved until resolveVideo runs.
     */
    public VideoTemplateResolver(LazyServiceHolder templateSet) {
        this.templateSet = templateSet;
    }

    // Falls back to the default when the field is absent.
    private static <T> T orDefault(T value, T fallback) {
        // A null value is the only case that picks fallback; false, zero or an empty result is
        // returned as is. Because fallback is passed through unchanged, a null fallback still
        // yields null.
        return value != null ? value : fallback;
    }

    /**
     * Works field by field in the order the Video constructor takes its arguments. Each call gets
     * the parsing context, the template's own field, the data object and the JSON key, and that
     * key string ties the template field to the data. Single objects and plain strings come back
     * untyped and are cast to their type, while lists and expressions are passed on directly. A
     * JSONException raised while resolving any field leaves the method without building a Video.
     */
    public final Video resolveVideo(ParsingContext context, VideoTemplate template, JSONObject data) throws JSONException {
        // Read once into a local, so every nested resolver and parser below comes from the same
        // holder.
        LazyServiceHolder component = this.templateSet;
        // Arguments are positional, so a field added or moved here must sit at the same index as
        // in the Video constructor. Every entry is optional except video_sources, which goes
        // through resolveList with NON_EMPTY_STRING_VALIDATOR instead of resolveOptionalList.
        // Alpha, autostart, muted, preload_required, repeatable, scale and visibility hand a
        // default both to the resolver and to orDefault, so a null result still becomes that
        // default. Height and width use orDefault alone around the size pair, giving
        // DEFAULT_ZERO_SIZE and DEFAULT_BORDER. transition_triggers builds a list of strings
        // through TransitionTrigger.FROM_STRING.
        return new Video(
                (Accessibility) JsonFieldResolver.resolveOptional(context, template.accessibility, data, "accessibility", component.accessibilityTemplateResolver, component.accessibilityParser),
                JsonFieldResolver.resolveOptionalExpression(context, template.alignmentHorizontal, data, "alignment_horizontal", ExpressionDefaults2.UNIT_TYPE_VALIDATOR, AlignmentValidators.HORIZONTAL_FROM_STRING),
                JsonFieldResolver.resolveOptionalExpression(context, template.alignmentVertical, data, "alignment_vertical", ExpressionDefaults2.VISIBILITY_VALIDATOR, AlignmentValidators.VERTICAL_FROM_STRING),
                orDefault(JsonFieldResolver.resolveOptionalExpression(context, template.alpha, data, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, ExpressionDefaults2.POSITIVE_INT_VALIDATOR, ExpressionDefaults2.DEFAULT_ALPHA), ExpressionDefaults2.DEFAULT_ALPHA),
                JsonFieldResolver.resolveOptionalList(context, template.animators, data, "animators", component.animatorTemplateResolver, component.animatorParser),
                (Aspect) JsonFieldResolver.resolveOptional(context, template.aspect, data, "aspect", component.aspectTemplateResolver, component.aspectParser),
                orDefault(JsonFieldResolver.resolveOptionalExpression(context, template.autostart, data, "autostart", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ExpressionDefaults2.DEFAULT_FALSE), ExpressionDefaults2.DEFAULT_FALSE),
                JsonFieldResolver.resolveOptionalList(context, template.background, data, "background", component.backgroundTemplateResolver, component.backgroundParser),
                (Border) JsonFieldResolver.resolveOptional(context, template.border, data, "border", component.borderTemplateResolver, component.borderParser),
                JsonFieldResolver.resolveOptionalList(context, template.bufferingActions, data, "buffering_actions", component.actionTemplateResolver, component.actionParser),
                JsonFieldResolver.resolveOptionalExpression(context, template.columnSpan, data, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ExpressionDefaults2.NON_NEGATIVE_INT_VALIDATOR),
                JsonFieldResolver.resolveOptionalList(context, template.disappearActions, data, "disappear_actions", component.disappearActionTemplateResolver, component.disappearActionParser),
                (String) JsonFieldResolver.resolveOptional(context, template.elapsedTimeVariable, data, "elapsed_time_variable"),
                JsonFieldResolver.resolveOptionalList(context, template.endActions, data, "end_actions", component.actionTemplateResolver, component.actionParser),
                JsonFieldResolver.resolveOptionalList(context, template.extensions, data, "extensions", component.extensionTemplateResolver, component.extensionParser),
                JsonFieldResolver.resolveOptionalList(context, template.fatalActions, data, "fatal_actions", component.actionTemplateResolver, component.actionParser),
                (Focus) JsonFieldResolver.resolveOptional(context, template.focus, data, "focus", component.focusTemplateResolver, component.focusParser),
                JsonFieldResolver.resolveOptionalList(context, template.functions, data, "functions", component.functionTemplateResolver, component.functionParser),
                orDefault((Size) JsonFieldResolver.resolveOptional(context, template.height, data, "height", component.sizeTemplateResolver, component.sizeParser), ExpressionDefaults2.DEFAULT_ZERO_SIZE),
                (String) JsonFieldResolver.resolveOptional(context, template.id, data, "id"),
                (LayoutProvider) JsonFieldResolver.resolveOptional(context, template.layoutProvider, data, "layout_provider", component.layoutProviderTemplateResolver, component.layoutProviderParser),
                (EdgeInsets) JsonFieldResolver.resolveOptional(context, template.margins, data, "margins", component.edgeInsetsTemplateResolver, component.edgeInsetsParser),
                orDefault(JsonFieldResolver.resolveOptionalExpression(context, template.muted, data, "muted", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ExpressionDefaults2.DEFAULT_FONT_WEIGHT), ExpressionDefaults2.DEFAULT_FONT_WEIGHT),
                (EdgeInsets) JsonFieldResolver.resolveOptional(context, template.paddings, data, "paddings", component.edgeInsetsTemplateResolver, component.edgeInsetsParser),
                JsonFieldResolver.resolveOptionalList(context, template.pauseActions, data, "pause_actions", component.actionTemplateResolver, component.actionParser),
                (JSONObject) JsonFieldResolver.resolveOptional(context, template.playerSettingsPayload, data, "player_settings_payload"),
                orDefault(JsonFieldResolver.resolveOptionalExpression(context, template.preloadRequired, data, "preload_required", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ExpressionDefaults2.DEFAULT_ITALIC), ExpressionDefaults2.DEFAULT_ITALIC),
                JsonFieldResolver.resolveOptionalExpression(context, template.preview, data, "preview", TypeHelpersKt.TYPE_HELPER_STRING),
                orDefault(JsonFieldResolver.resolveOptionalExpression(context, template.repeatable, data, "repeatable", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ExpressionDefaults2.DEFAULT_UNDERLINE), ExpressionDefaults2.DEFAULT_UNDERLINE),
                JsonFieldResolver.resolveOptionalList(context, template.resumeActions, data, "resume_actions", component.actionTemplateResolver, component.actionParser),
                JsonFieldResolver.resolveOptionalExpression(context, template.reuseId, data, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING),
                JsonFieldResolver.resolveOptionalExpression(context, template.rowSpan, data, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ExpressionDefaults2.POSITIVE_DOUBLE_VALIDATOR),
                orDefault(JsonFieldResolver.resolveOptionalExpression(context, template.scale, data, "scale", ExpressionDefaults2.SCALE_VALIDATOR, VisibilityConverter.SCALE_FROM_STRING, ExpressionDefaults2.DEFAULT_SCALE_TYPE), ExpressionDefaults2.DEFAULT_SCALE_TYPE),
                JsonFieldResolver.resolveOptionalList(context, template.selectedActions, data, "selected_actions", component.actionTemplateResolver, component.actionParser),
                JsonFieldResolver.resolveOptionalList(context, template.tooltips, data, "tooltips", component.tooltipTemplateResolver, component.tooltipParser),
                (Transform) JsonFieldResolver.resolveOptional(context, template.transform, data, "transform", component.transformTemplateResolver, component.transformParser),
                (ChangeTransition) JsonFieldResolver.resolveOptional(context, template.transitionChange, data, "transition_change", component.changeTransitionTemplateResolver, component.changeTransitionParser),
                (AppearanceTransition) JsonFieldResolver.resolveOptional(context, template.transitionIn, data, "transition_in", component.appearanceTransitionTemplateResolver, component.appearanceTransitionParser),
                (AppearanceTransition) JsonFieldResolver.resolveOptional(context, template.transitionOut, data, "transition_out", component.appearanceTransitionTemplateResolver, component.appearanceTransitionParser),
                JsonFieldResolver.resolveOptionalList(context, template.transitionTriggers, data, "transition_triggers", TransitionTrigger.FROM_STRING, ExpressionDefaults2.NON_NEGATIVE_DOUBLE_VALIDATOR),
                JsonFieldResolver.resolveOptionalList(context, template.variableTriggers, data, "variable_triggers", component.variableTriggerTemplateResolver, component.variableTriggerParser),
                JsonFieldResolver.resolveOptionalList(context, template.variables, data, "variables", component.variableTemplateResolver, component.variableParser),
                JsonFieldResolver.resolveList(context, template.videoSources, data, "video_sources", component.videoSourceTemplateResolver, component.videoSourceParser, ExpressionDefaults2.NON_EMPTY_STRING_VALIDATOR),
                orDefault(JsonFieldResolver.resolveOptionalExpression(context, template.visibility, data, "visibility", ExpressionDefaults2.VISIBILITY_VALIDATOR_2, VisibilityConverter.VISIBILITY_FROM_STRING, ExpressionDefaults2.DEFAULT_VISIBILITY), ExpressionDefaults2.DEFAULT_VISIBILITY),
                (VisibilityAction) JsonFieldResolver.resolveOptional(context, template.visibilityAction, data, "visibility_action", component.visibilityActionTemplateResolver, component.visibilityActionParser),
                JsonFieldResolver.resolveOptionalList(context, template.visibilityActions, data, "visibility_actions", component.visibilityActionTemplateResolver, component.visibilityActionParser),
                orDefault((Size) JsonFieldResolver.resolveOptional(context, template.width, data, "width", component.sizeTemplateResolver, component.sizeParser), ExpressionDefaults2.DEFAULT_BORDER));
    }

    /**
     * Entry point of the TemplateResolver interface. The casts throw ClassCastException when the
     * template is not a VideoTemplate or the data is not a JSONObject.
     */
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        return resolveVideo(context, (VideoTemplate) template, (JSONObject) data);
    }
}
