/*
 * Builds an ImageDiv from a parsed ImageDivTemplate and the raw JSONObject by resolving each
 * property of the image element in turn through JsonFieldResolver. Nested entities and entity
 * lists use the matching template-resolver and entity-parser pair held by the LazyServiceHolder.
 * Scalar and enum properties become Expressions, built from a type helper, a converter and
 * sometimes a validator and default taken from ImageDivDefaults, TypeHelpersKt and
 * ParsingConvertersKt. The generic resolve entry point only casts its arguments and delegates to
 * resolveDiv. Properties with a declared default are replaced by it when resolution returns null,
 * and image_url is the one property resolved with the required-expression call.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivResolver2 implements TemplateResolver {
    /**
     * Supplies the resolver and parser pairs for nested entities. One pair can serve several
     * properties of the same shape: the action pair covers action and the actions, doubletap,
     * hover, longtap, press and selected lists, while disappear_actions has a pair of its own.
     */
    public final LazyServiceHolder dependencies;

    public DivResolver2(LazyServiceHolder dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Resolves properties in alphabetical order of their JSON keys and passes them to the ImageDiv
     * constructor by position, so the argument list at the end must follow the constructor's
     * parameter order exactly. Nothing here catches a JSONException: one thrown by any resolver
     * call ends the whole method, and no partly built ImageDiv is returned.
     */
    public final ImageDiv resolveDiv(ParsingContext context, ImageDivTemplate template, JSONObject object) throws JSONException {
        LazyServiceHolder jsonParserComponent = this.dependencies;

        // Each optional entity call takes the template field, the raw object, the JSON key and a
        // resolver and parser pair. accessibility and action get no fallback, so whatever the call
        // returns goes into the ImageDiv unchanged.
        AccessibilityData accessibility = (AccessibilityData) JsonFieldResolver.resolveOptional(
                context, template.accessibility, object, "accessibility",
                jsonParserComponent.accessibilityTemplateResolver, jsonParserComponent.accessibilityEntityParser);
        ActionEntity action = (ActionEntity) JsonFieldResolver.resolveOptional(
                context, template.action, object, "action",
                jsonParserComponent.actionTemplateResolver, jsonParserComponent.actionEntityParser);
        ActionAnimation actionAnimation = (ActionAnimation) JsonFieldResolver.resolveOptional(
                context, template.actionAnimation, object, "action_animation",
                jsonParserComponent.actionAnimationTemplateResolver, jsonParserComponent.actionAnimationEntityParser);
        // action_animation is the first property with a fixed fallback: when resolution yields
        // null, ACTION_ANIMATION_DEFAULT is used instead, so a missing key gives the default
        // animation rather than null.
        if (actionAnimation == null) {
            actionAnimation = ImageDivDefaults.ACTION_ANIMATION_DEFAULT;
        }
        ActionAnimation actionAnimation2 = actionAnimation;

        // List properties get no default; whatever resolveOptionalList returns is passed on
        // unchanged.
        List actions = JsonFieldResolver.resolveOptionalList(
                context, template.actions, object, "actions",
                jsonParserComponent.actionTemplateResolver, jsonParserComponent.actionEntityParser);
        // Enum-valued expressions pair a type helper with a from-string converter. The horizontal
        // and content-horizontal alignments share ALIGNMENT_HORIZONTAL_FROM_STRING but use
        // separate type helpers, and the vertical ones follow the same split.
        Expression alignmentHorizontal = JsonFieldResolver.resolveOptionalExpression(
                context, template.alignmentHorizontal, object, "alignment_horizontal",
                ImageDivDefaults.TYPE_HELPER_ALIGNMENT_HORIZONTAL, AlignmentValidators.ALIGNMENT_HORIZONTAL_FROM_STRING);
        Expression alignmentVertical = JsonFieldResolver.resolveOptionalExpression(
                context, template.alignmentVertical, object, "alignment_vertical",
                ImageDivDefaults.TYPE_HELPER_ALIGNMENT_VERTICAL, AlignmentValidators.ALIGNMENT_VERTICAL_FROM_STRING);
        // alpha is the only property here given both a validator and a default; numbers go through
        // NUMBER_TO_DOUBLE and are checked by ALPHA_VALIDATOR.
        Expression alpha = JsonFieldResolver.resolveOptionalExpression(
                context, template.alpha, object, "alpha",
                TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE,
                ImageDivDefaults.ALPHA_VALIDATOR, ImageDivDefaults.ALPHA_DEFAULT);
        // Falls back to ALPHA_DEFAULT whenever the call yields null; this is the same value passed
        // in as the default above.
        if (alpha == null) {
            alpha = ImageDivDefaults.ALPHA_DEFAULT;
        }

        List animators = JsonFieldResolver.resolveOptionalList(
                context, template.animators, object, "animators",
                jsonParserComponent.animatorTemplateResolver, jsonParserComponent.animatorEntityParser);
        AppearanceAnimation appearanceAnimation = (AppearanceAnimation) JsonFieldResolver.resolveOptional(
                context, template.appearanceAnimation, object, "appearance_animation",
                jsonParserComponent.appearanceAnimationTemplateResolver, jsonParserComponent.appearanceAnimationEntityParser);
        AspectRatio aspect = (AspectRatio) JsonFieldResolver.resolveOptional(
                context, template.aspect, object, "aspect",
                jsonParserComponent.aspectTemplateResolver, jsonParserComponent.aspectEntityParser);
        List background = JsonFieldResolver.resolveOptionalList(
                context, template.background, object, "background",
                jsonParserComponent.backgroundTemplateResolver, jsonParserComponent.backgroundEntityParser);
        ExpressionBundle border = (ExpressionBundle) JsonFieldResolver.resolveOptional(
                context, template.border, object, "border",
                jsonParserComponent.borderTemplateResolver, jsonParserComponent.borderEntityParser);
        // Boolean expressions share TYPE_HELPER_BOOLEAN and ANY_TO_BOOLEAN, and
        // capture_focus_on_action, high_priority_preview_show and preload_required each pass their
        // own default.
        Expression captureFocusOnAction = JsonFieldResolver.resolveOptionalExpression(
                context, template.captureFocusOnAction, object, "capture_focus_on_action",
                TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN,
                ImageDivDefaults.CAPTURE_FOCUS_ON_ACTION_DEFAULT);
        // Same null-to-default step as for alpha. The properties that get it are action_animation,
        // alpha, capture_focus_on_action, both content alignments, height,
        // high_priority_preview_show, placeholder_color, preload_required, scale, tint_mode,
        // visibility and width; every other property may reach the constructor as null.
        if (captureFocusOnAction == null) {
            captureFocusOnAction = ImageDivDefaults.CAPTURE_FOCUS_ON_ACTION_DEFAULT;
        }

        // column_span is checked by COLUMN_SPAN_VALIDATOR but has no default, so nothing here
        // replaces a null result; row_span below follows the same rule with ROW_SPAN_VALIDATOR.
        Expression columnSpan = JsonFieldResolver.resolveOptionalExpression(
                context, template.columnSpan, object, "column_span",
                TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT,
                ImageDivDefaults.COLUMN_SPAN_VALIDATOR);
        Expression contentAlignmentHorizontal = JsonFieldResolver.resolveOptionalExpression(
                context, template.contentAlignmentHorizontal, object, "content_alignment_horizontal",
                ImageDivDefaults.TYPE_HELPER_CONTENT_ALIGNMENT_HORIZONTAL,
                AlignmentValidators.ALIGNMENT_HORIZONTAL_FROM_STRING,
                ImageDivDefaults.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT);
        if (contentAlignmentHorizontal == null) {
            contentAlignmentHorizontal = ImageDivDefaults.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT;
        }

        Expression contentAlignmentVertical = JsonFieldResolver.resolveOptionalExpression(
                context, template.contentAlignmentVertical, object, "content_alignment_vertical",
                ImageDivDefaults.TYPE_HELPER_CONTENT_ALIGNMENT_VERTICAL,
                AlignmentValidators.ALIGNMENT_VERTICAL_FROM_STRING,
                ImageDivDefaults.CONTENT_ALIGNMENT_VERTICAL_DEFAULT);
        if (contentAlignmentVertical == null) {
            contentAlignmentVertical = ImageDivDefaults.CONTENT_ALIGNMENT_VERTICAL_DEFAULT;
        }

        List disappearActions = JsonFieldResolver.resolveOptionalList(
                context, template.disappearActions, object, "disappear_actions",
                jsonParserComponent.disappearActionTemplateResolver, jsonParserComponent.disappearActionEntityParser);
        List doubletapActions = JsonFieldResolver.resolveOptionalList(
                context, template.doubletapActions, object, "doubletap_actions",
                jsonParserComponent.actionTemplateResolver, jsonParserComponent.actionEntityParser);
        List extensions = JsonFieldResolver.resolveOptionalList(
                context, template.extensions, object, "extensions",
                jsonParserComponent.extensionTemplateResolver, jsonParserComponent.extensionEntityParser);
        List filters = JsonFieldResolver.resolveOptionalList(
                context, template.filters, object, "filters",
                jsonParserComponent.filterTemplateResolver, jsonParserComponent.filterEntityParser);
        Focus focus = (Focus) JsonFieldResolver.resolveOptional(
                context, template.focus, object, "focus",
                jsonParserComponent.focusTemplateResolver, jsonParserComponent.focusEntityParser);
        List functions = JsonFieldResolver.resolveOptionalList(
                context, template.functions, object, "functions",
                jsonParserComponent.functionTemplateResolver, jsonParserComponent.functionEntityParser);
        // height and width share the size resolver and parser pair but fall back to separate
        // values, HEIGHT_DEFAULT and WIDTH_DEFAULT.
        SizeValue height = (SizeValue) JsonFieldResolver.resolveOptional(
                context, template.height, object, "height",
                jsonParserComponent.sizeTemplateResolver, jsonParserComponent.sizeEntityParser);
        if (height == null) {
            height = ImageDivDefaults.HEIGHT_DEFAULT;
        }

        Expression highPriorityPreviewShow = JsonFieldResolver.resolveOptionalExpression(
                context, template.highPriorityPreviewShow, object, "high_priority_preview_show",
                TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN,
                ImageDivDefaults.HIGH_PRIORITY_PREVIEW_SHOW_DEFAULT);
        if (highPriorityPreviewShow == null) {
            highPriorityPreviewShow = ImageDivDefaults.HIGH_PRIORITY_PREVIEW_SHOW_DEFAULT;
        }

        List hoverEndActions = JsonFieldResolver.resolveOptionalList(
                context, template.hoverEndActions, object, "hover_end_actions",
                jsonParserComponent.actionTemplateResolver, jsonParserComponent.actionEntityParser);
        List hoverStartActions = JsonFieldResolver.resolveOptionalList(
                context, template.hoverStartActions, object, "hover_start_actions",
                jsonParserComponent.actionTemplateResolver, jsonParserComponent.actionEntityParser);
        // id uses the plain optional overload with no resolver, parser or converter, and it is the
        // one property taken as a raw String rather than an Expression, entity or list.
        String id = (String) JsonFieldResolver.resolveOptional(context, template.id, object, "id");

        // image_url is resolved with resolveExpression instead of the optional variant and gets no
        // default; its value is converted to a URI by ANY_TO_URI.
        Expression imageUrl = JsonFieldResolver.resolveExpression(
                context, template.imageUrl, object, "image_url",
                TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI);
        LayoutProvider layoutProvider = (LayoutProvider) JsonFieldResolver.resolveOptional(
                context, template.layoutProvider, object, "layout_provider",
                jsonParserComponent.layoutProviderTemplateResolver, jsonParserComponent.layoutProviderEntityParser);
        List longtapActions = JsonFieldResolver.resolveOptionalList(
                context, template.longtapActions, object, "longtap_actions",
                jsonParserComponent.actionTemplateResolver, jsonParserComponent.actionEntityParser);
        // margins and paddings both use the edge-insets pair and have no default.
        EdgeInsets2 margins = (EdgeInsets2) JsonFieldResolver.resolveOptional(
                context, template.margins, object, "margins",
                jsonParserComponent.edgeInsetsTemplateResolver, jsonParserComponent.edgeInsetsEntityParser);
        EdgeInsets2 paddings = (EdgeInsets2) JsonFieldResolver.resolveOptional(
                context, template.paddings, object, "paddings",
                jsonParserComponent.edgeInsetsTemplateResolver, jsonParserComponent.edgeInsetsEntityParser);

        // Colours are converted from strings by STRING_TO_COLOR_INT. placeholder_color has a
        // default, while tint_color below has none.
        Expression placeholderColor = JsonFieldResolver.resolveOptionalExpression(
                context, template.placeholderColor, object, "placeholder_color",
                TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT,
                ImageDivDefaults.PLACEHOLDER_COLOR_DEFAULT);
        if (placeholderColor == null) {
            placeholderColor = ImageDivDefaults.PLACEHOLDER_COLOR_DEFAULT;
        }

        Expression preloadRequired = JsonFieldResolver.resolveOptionalExpression(
                context, template.preloadRequired, object, "preload_required",
                TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN,
                ImageDivDefaults.PRELOAD_REQUIRED_DEFAULT);
        if (preloadRequired == null) {
            preloadRequired = ImageDivDefaults.PRELOAD_REQUIRED_DEFAULT;
        }

        List pressEndActions = JsonFieldResolver.resolveOptionalList(
                context, template.pressEndActions, object, "press_end_actions",
                jsonParserComponent.actionTemplateResolver, jsonParserComponent.actionEntityParser);
        List pressStartActions = JsonFieldResolver.resolveOptionalList(
                context, template.pressStartActions, object, "press_start_actions",
                jsonParserComponent.actionTemplateResolver, jsonParserComponent.actionEntityParser);

        // preview and reuse_id are plain string expressions: they pass only a type helper, with no
        // converter, validator or default.
        Expression preview = JsonFieldResolver.resolveOptionalExpression(
                context, template.preview, object, "preview", TypeHelpersKt.TYPE_HELPER_STRING);
        Expression reuseId = JsonFieldResolver.resolveOptionalExpression(
                context, template.reuseId, object, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING);
        Expression rowSpan = JsonFieldResolver.resolveOptionalExpression(
                context, template.rowSpan, object, "row_span",
                TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT,
                ImageDivDefaults.ROW_SPAN_VALIDATOR);

        // scale and tint_mode are enum expressions, each with its own type helper, converter and
        // default; the tint_mode converter comes from AlignmentValidators, like the alignment
        // converters.
        Expression scale = JsonFieldResolver.resolveOptionalExpression(
                context, template.scale, object, "scale",
                ImageDivDefaults.TYPE_HELPER_SCALE, ImageScaleConverter.FROM_STRING,
                ImageDivDefaults.SCALE_DEFAULT);
        if (scale == null) {
            scale = ImageDivDefaults.SCALE_DEFAULT;
        }

        List selectedActions = JsonFieldResolver.resolveOptionalList(
                context, template.selectedActions, object, "selected_actions",
                jsonParserComponent.actionTemplateResolver, jsonParserComponent.actionEntityParser);

        Expression tintColor = JsonFieldResolver.resolveOptionalExpression(
                context, template.tintColor, object, "tint_color",
                TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);

        Expression tintMode = JsonFieldResolver.resolveOptionalExpression(
                context, template.tintMode, object, "tint_mode",
                ImageDivDefaults.TYPE_HELPER_TINT_MODE, AlignmentValidators.TINT_MODE_FROM_STRING,
                ImageDivDefaults.TINT_MODE_DEFAULT);
        if (tintMode == null) {
            tintMode = ImageDivDefaults.TINT_MODE_DEFAULT;
        }

        List tooltips = JsonFieldResolver.resolveOptionalList(
                context, template.tooltips, object, "tooltips",
                jsonParserComponent.tooltipTemplateResolver, jsonParserComponent.tooltipEntityParser);
        Transform transform = (Transform) JsonFieldResolver.resolveOptional(
                context, template.transform, object, "transform",
                jsonParserComponent.transformTemplateResolver, jsonParserComponent.transformEntityParser);
        DivValue transitionChange = (DivValue) JsonFieldResolver.resolveOptional(
                context, template.transitionChange, object, "transition_change",
                jsonParserComponent.changeTransitionTemplateResolver, jsonParserComponent.changeTransitionEntityParser);
        // transition_in and transition_out share one appearance-transition pair, and neither has a
        // default.
        Transition2 transitionIn = (Transition2) JsonFieldResolver.resolveOptional(
                context, template.transitionIn, object, "transition_in",
                jsonParserComponent.appearanceTransitionTemplateResolver, jsonParserComponent.appearanceTransitionEntityParser);
        Transition2 transitionOut = (Transition2) JsonFieldResolver.resolveOptional(
                context, template.transitionOut, object, "transition_out",
                jsonParserComponent.appearanceTransitionTemplateResolver, jsonParserComponent.appearanceTransitionEntityParser);
        // transition_triggers is a list of enum strings, so it takes a from-string converter and a
        // list validator instead of a resolver and parser pair.
        List transitionTriggers = JsonFieldResolver.resolveOptionalList(
                context, template.transitionTriggers, object, "transition_triggers",
                TransitionTrigger.FROM_STRING, ImageDivDefaults.TRANSITION_TRIGGERS_VALIDATOR);
        List variableTriggers = JsonFieldResolver.resolveOptionalList(
                context, template.variableTriggers, object, "variable_triggers",
                jsonParserComponent.variableTriggerTemplateResolver, jsonParserComponent.variableTriggerEntityParser);
        List variables = JsonFieldResolver.resolveOptionalList(
                context, template.variables, object, "variables",
                jsonParserComponent.variableTemplateResolver, jsonParserComponent.variableEntityParser);

        // visibility falls back to VISIBILITY_DEFAULT, which is also the default passed into the
        // call.
        Expression visibility = JsonFieldResolver.resolveOptionalExpression(
                context, template.visibility, object, "visibility",
                ImageDivDefaults.TYPE_HELPER_VISIBILITY, VisibilityConverter.FROM_STRING,
                ImageDivDefaults.VISIBILITY_DEFAULT);
        if (visibility == null) {
            visibility = ImageDivDefaults.VISIBILITY_DEFAULT;
        }

        // visibility_action (one entity) and visibility_actions (a list) share one resolver and
        // parser pair and reach ImageDiv as separate arguments.
        VisibilityAction visibilityAction = (VisibilityAction) JsonFieldResolver.resolveOptional(
                context, template.visibilityAction, object, "visibility_action",
                jsonParserComponent.visibilityActionTemplateResolver, jsonParserComponent.visibilityActionEntityParser);
        List visibilityActions = JsonFieldResolver.resolveOptionalList(
                context, template.visibilityActions, object, "visibility_actions",
                jsonParserComponent.visibilityActionTemplateResolver, jsonParserComponent.visibilityActionEntityParser);
        SizeValue width = (SizeValue) JsonFieldResolver.resolveOptional(
                context, template.width, object, "width",
                jsonParserComponent.sizeTemplateResolver, jsonParserComponent.sizeEntityParser);
        if (width == null) {
            width = ImageDivDefaults.WIDTH_DEFAULT;
        }

        // The 55 arguments follow the same alphabetical order as the resolution steps above.
        // Adding or removing a property means changing both its resolution step and its place in
        // this argument list.
        return new ImageDiv(accessibility, action, actionAnimation2, actions, alignmentHorizontal,
                alignmentVertical, alpha, animators, appearanceAnimation, aspect, background, border,
                captureFocusOnAction, columnSpan, contentAlignmentHorizontal, contentAlignmentVertical,
                disappearActions, doubletapActions, extensions, filters, focus, functions, height,
                highPriorityPreviewShow, hoverEndActions, hoverStartActions, id, imageUrl,
                layoutProvider, longtapActions, margins, paddings, placeholderColor, preloadRequired,
                pressEndActions, pressStartActions, preview, reuseId, rowSpan, scale, selectedActions,
                tintColor, tintMode, tooltips, transform, transitionChange, transitionIn, transitionOut,
                transitionTriggers, variableTriggers, variables, visibility, visibilityAction,
                visibilityActions, width);
    }

    /**
     * Generic TemplateResolver entry point. A template that is not an ImageDivTemplate, or data
     * that is not a JSONObject, fails its cast with ClassCastException before any property is
     * read.
     */
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        return resolveDiv(context, (ImageDivTemplate) template, (JSONObject) data);
    }
}
