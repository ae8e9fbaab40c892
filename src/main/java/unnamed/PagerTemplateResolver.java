/*
 * Builds a PagerData from a pager template and its JSON, resolving each property in turn from the
 * JSON key and the template's matching field. Nested objects and lists go through resolver and
 * parser pairs taken from the shared templates holder. Scalar values go through expression
 * resolution with a type helper, a converter and, for some, a validator. Properties that have a
 * default fall back to it, and all resolved values are passed by position to the PagerData
 * constructor.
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

public final class PagerTemplateResolver implements TemplateResolver {
    /**
     * Supplies the resolver and parser pair for every nested property; each parse reads from this
     * one holder.
     */
    public final LazyServiceHolder templates;

    public PagerTemplateResolver(LazyServiceHolder jsonTemplates) {
        this.templates = jsonTemplates;
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate entityTemplate, Object data) throws JSONException {
        // Casts both inputs, so a template that is not a PagerTemplate or data that is not a
        // JSONObject fails with ClassCastException.
        return parsePager(context, (PagerTemplate) entityTemplate, (JSONObject) data);
    }

    public final PagerData parsePager(ParsingContext context, PagerTemplate source, JSONObject json) throws JSONException {
        LazyServiceHolder templates = this.templates;
        // Each call pairs the template's field for a property with the JSON key of the same name.
        // Accessibility has no default, so its result is used as returned.
        AccessibilityData accessibilityData = (AccessibilityData) JsonFieldResolver.resolveOptional(context, source.accessibility, json, "accessibility", templates.accessibilityResolver, templates.accessibilityParser);
        // Both alignments are parsed from strings by their converters and have no default here.
        Expression alignmentHorizontal = JsonFieldResolver.resolveOptionalExpression(context, source.alignmentHorizontal, json, "alignment_horizontal", PagerDefaults.ALIGNMENT_HORIZONTAL_TYPE_HELPER, AlignmentValidators.HORIZONTAL_FROM_STRING);
        Expression alignmentVertical = JsonFieldResolver.resolveOptionalExpression(context, source.alignmentVertical, json, "alignment_vertical", PagerDefaults.ALIGNMENT_VERTICAL_TYPE_HELPER, AlignmentValidators.VERTICAL_FROM_STRING);
        Expression alphaDefault = PagerDefaults.ALPHA_DEFAULT;
        // Alpha is checked by ALPHA_VALIDATOR. The default is passed in and is also applied just
        // below if the call still returns null.
        Expression alpha = JsonFieldResolver.resolveOptionalExpression(context, source.alpha, json, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, PagerDefaults.ALPHA_VALIDATOR, alphaDefault);
        // Every defaulted property follows this pattern: a null result is replaced by the
        // constant, so the value passed to PagerData is not null.
        if (alpha == null) {
            alpha = alphaDefault;
        }
        // Animators, background and the other lists in this method get no fallback and are passed
        // on as returned.
        List animators = JsonFieldResolver.resolveOptionalList(context, source.animators, json, "animators", templates.animatorResolver, templates.animatorParser);
        List background = JsonFieldResolver.resolveOptionalList(context, source.background, json, "background", templates.backgroundResolver, templates.backgroundParser);
        // Border is a single nested object and has no default.
        ExpressionBundle border = (ExpressionBundle) JsonFieldResolver.resolveOptional(context, source.border, json, "border", templates.borderResolver, templates.borderParser);
        // column_span and row_span are validated integers with no default.
        Expression columnSpan = JsonFieldResolver.resolveOptionalExpression(context, source.columnSpan, json, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, PagerDefaults.COLUMN_SPAN_VALIDATOR);
        Expression crossAxisDefault = PagerDefaults.CROSS_AXIS_ALIGNMENT_DEFAULT;
        // Cross-axis alignment uses the same item-alignment converter as scroll_axis_alignment
        // further down.
        Expression crossAxisAlignment = JsonFieldResolver.resolveOptionalExpression(context, source.crossAxisAlignment, json, "cross_axis_alignment", PagerDefaults.CROSS_AXIS_ALIGNMENT_TYPE_HELPER, AlignmentEnum.ITEM_ALIGNMENT_FROM_STRING, crossAxisDefault);
        if (crossAxisAlignment == null) {
            crossAxisAlignment = crossAxisDefault;
        }
        Expression defaultItemDefault = PagerDefaults.DEFAULT_ITEM_DEFAULT;
        // default_item is an integer checked by its own validator, with a constant default.
        Expression defaultItem = JsonFieldResolver.resolveOptionalExpression(context, source.defaultItem, json, "default_item", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, PagerDefaults.DEFAULT_ITEM_VALIDATOR, defaultItemDefault);
        if (defaultItem == null) {
            defaultItem = defaultItemDefault;
        }
        // disappear_actions, extensions and functions are template-resolved lists with no
        // fallback.
        List disappearActions = JsonFieldResolver.resolveOptionalList(context, source.disappearActions, json, "disappear_actions", templates.disappearActionResolver, templates.disappearActionParser);
        List extensions = JsonFieldResolver.resolveOptionalList(context, source.extensions, json, "extensions", templates.extensionResolver, templates.extensionParser);
        // Focus is an optional nested object with no default.
        Focus focus = (Focus) JsonFieldResolver.resolveOptional(context, source.focus, json, "focus", templates.focusResolver, templates.focusParser);
        List functions = JsonFieldResolver.resolveOptionalList(context, source.functions, json, "functions", templates.functionResolver, templates.functionParser);
        // Height falls back to HEIGHT_DEFAULT when the result is null; width does the same at the
        // end.
        SizeValue height = (SizeValue) JsonFieldResolver.resolveOptional(context, source.height, json, "height", templates.sizeResolver, templates.sizeParser);
        if (height == null) {
            height = PagerDefaults.HEIGHT_DEFAULT;
        }
        // id is resolved with no parser or converter, and the result is cast straight to String.
        String id = (String) JsonFieldResolver.resolveOptional(context, source.id, json, "id");
        Expression infiniteScrollDefault = PagerDefaults.INFINITE_SCROLL_DEFAULT;
        // The booleans infinite_scroll and restrict_parent_scroll go through ANY_TO_BOOLEAN and
        // fall back to their defaults.
        Expression infiniteScroll = JsonFieldResolver.resolveOptionalExpression(context, source.infiniteScroll, json, "infinite_scroll", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, infiniteScrollDefault);
        if (infiniteScroll == null) {
            infiniteScroll = infiniteScrollDefault;
        }
        // item_builder is an optional nested object with no default.
        ItemBuilder itemBuilder = (ItemBuilder) JsonFieldResolver.resolveOptional(context, source.itemBuilder, json, "item_builder", templates.itemBuilderResolver, templates.itemBuilderParser);
        // item_spacing falls back to ITEM_SPACING_DEFAULT when the result is null.
        DefaultTemplate itemSpacing = (DefaultTemplate) JsonFieldResolver.resolveOptional(context, source.itemSpacing, json, "item_spacing", templates.itemSpacingResolver, templates.itemSpacingParser);
        if (itemSpacing == null) {
            itemSpacing = PagerDefaults.ITEM_SPACING_DEFAULT;
        }
        List items = JsonFieldResolver.resolveOptionalList(context, source.items, json, "items", templates.itemResolver, templates.itemParser);
        // layout_mode is the only property in this method read with resolve instead of
        // resolveOptional.
        DivJsonEntity layoutMode = (DivJsonEntity) JsonFieldResolver.resolve(context, source.layoutMode, json, "layout_mode", templates.layoutModeResolver, templates.layoutModeParser);
        // layout_provider is optional and has no default.
        LayoutProvider layoutProvider = (LayoutProvider) JsonFieldResolver.resolveOptional(context, source.layoutProvider, json, "layout_provider", templates.layoutProviderResolver, templates.layoutProviderParser);
        // margins and paddings use the same edge-insets resolver and parser.
        EdgeInsets2 margins = (EdgeInsets2) JsonFieldResolver.resolveOptional(context, source.margins, json, "margins", templates.edgeInsetsResolver, templates.edgeInsetsParser);
        Expression orientationDefault = PagerDefaults.ORIENTATION_DEFAULT;
        // Orientation is parsed with ORIENTATION_FROM_STRING and falls back to
        // ORIENTATION_DEFAULT.
        Expression orientation = JsonFieldResolver.resolveOptionalExpression(context, source.orientation, json, "orientation", PagerDefaults.ORIENTATION_TYPE_HELPER, AlignmentEnum.ORIENTATION_FROM_STRING, orientationDefault);
        if (orientation == null) {
            orientation = orientationDefault;
        }
        EdgeInsets2 paddings = (EdgeInsets2) JsonFieldResolver.resolveOptional(context, source.paddings, json, "paddings", templates.edgeInsetsResolver, templates.edgeInsetsParser);
        // page_transformation is an optional nested object with no default.
        PageTransformation pageTransformation = (PageTransformation) JsonFieldResolver.resolveOptional(context, source.pageTransformation, json, "page_transformation", templates.pageTransformationResolver, templates.pageTransformationParser);
        Expression restrictParentScrollDefault = PagerDefaults.RESTRICT_PARENT_SCROLL_DEFAULT;
        Expression restrictParentScroll = JsonFieldResolver.resolveOptionalExpression(context, source.restrictParentScroll, json, "restrict_parent_scroll", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, restrictParentScrollDefault);
        if (restrictParentScroll == null) {
            restrictParentScroll = restrictParentScrollDefault;
        }
        // reuse_id is read as a string expression with no converter or validator.
        Expression reuseId = JsonFieldResolver.resolveOptionalExpression(context, source.reuseId, json, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING);
        Expression rowSpan = JsonFieldResolver.resolveOptionalExpression(context, source.rowSpan, json, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, PagerDefaults.ROW_SPAN_VALIDATOR);
        Expression scrollAxisDefault = PagerDefaults.SCROLL_AXIS_ALIGNMENT_DEFAULT;
        // Scroll-axis alignment falls back to SCROLL_AXIS_ALIGNMENT_DEFAULT.
        Expression scrollAxisAlignment = JsonFieldResolver.resolveOptionalExpression(context, source.scrollAxisAlignment, json, "scroll_axis_alignment", PagerDefaults.SCROLL_AXIS_ALIGNMENT_TYPE_HELPER, AlignmentEnum.ITEM_ALIGNMENT_FROM_STRING, scrollAxisDefault);
        if (scrollAxisAlignment == null) {
            scrollAxisAlignment = scrollAxisDefault;
        }
        // selected_actions and tooltips are lists with no fallback.
        List selectedActions = JsonFieldResolver.resolveOptionalList(context, source.selectedActions, json, "selected_actions", templates.actionResolver, templates.actionParser);
        List tooltips = JsonFieldResolver.resolveOptionalList(context, source.tooltips, json, "tooltips", templates.tooltipResolver, templates.tooltipParser);
        // transform and transition_change are optional nested objects with no default.
        Transform transform = (Transform) JsonFieldResolver.resolveOptional(context, source.transform, json, "transform", templates.transformResolver, templates.transformParser);
        DivValue transitionChange = (DivValue) JsonFieldResolver.resolveOptional(context, source.transitionChange, json, "transition_change", templates.transitionChangeResolver, templates.transitionChangeParser);
        // transition_in and transition_out use the same appearance-transition resolver and parser.
        Transition2 transitionIn = (Transition2) JsonFieldResolver.resolveOptional(context, source.transitionIn, json, "transition_in", templates.appearanceTransitionResolver, templates.appearanceTransitionParser);
        Transition2 transitionOut = (Transition2) JsonFieldResolver.resolveOptional(context, source.transitionOut, json, "transition_out", templates.appearanceTransitionResolver, templates.appearanceTransitionParser);
        // Unlike the other lists, transition triggers are parsed from strings by
        // TransitionTrigger.FROM_STRING and checked by a validator, with no template resolver.
        List transitionTriggers = JsonFieldResolver.resolveOptionalList(context, source.transitionTriggers, json, "transition_triggers", TransitionTrigger.FROM_STRING, PagerDefaults.TRANSITION_TRIGGERS_VALIDATOR);
        // variable_triggers and variables are template-resolved lists with no fallback.
        List variableTriggers = JsonFieldResolver.resolveOptionalList(context, source.variableTriggers, json, "variable_triggers", templates.variableTriggerResolver, templates.variableTriggerParser);
        List variables = JsonFieldResolver.resolveOptionalList(context, source.variables, json, "variables", templates.variableResolver, templates.variableParser);
        Expression visibilityDefault = PagerDefaults.VISIBILITY_DEFAULT;
        // Visibility falls back to VISIBILITY_DEFAULT.
        Expression visibility = JsonFieldResolver.resolveOptionalExpression(context, source.visibility, json, "visibility", PagerDefaults.VISIBILITY_TYPE_HELPER, VisibilityConverter.FROM_STRING, visibilityDefault);
        if (visibility == null) {
            visibility = visibilityDefault;
        }
        VisibilityAction visibilityAction = (VisibilityAction) JsonFieldResolver.resolveOptional(context, source.visibilityAction, json, "visibility_action", templates.visibilityActionResolver, templates.visibilityActionParser);
        // The single visibility_action and the visibility_actions list use the same resolver and
        // parser.
        List visibilityActions = JsonFieldResolver.resolveOptionalList(context, source.visibilityActions, json, "visibility_actions", templates.visibilityActionResolver, templates.visibilityActionParser);
        SizeValue width = (SizeValue) JsonFieldResolver.resolveOptional(context, source.width, json, "width", templates.sizeResolver, templates.sizeParser);
        if (width == null) {
            width = PagerDefaults.WIDTH_DEFAULT;
        }
        // All 43 arguments are positional and follow the alphabetical order of the JSON keys, from
        // accessibility to width. A new property must go in at the matching place, or later values
        // shift into the wrong fields.
        return new PagerData(accessibilityData, alignmentHorizontal, alignmentVertical, alpha, animators, background, border, columnSpan, crossAxisAlignment, defaultItem, disappearActions, extensions, focus, functions, height, id, infiniteScroll, itemBuilder, itemSpacing, items, layoutMode, layoutProvider, margins, orientation, paddings, pageTransformation, restrictParentScroll, reuseId, rowSpan, scrollAxisAlignment, selectedActions, tooltips, transform, transitionChange, transitionIn, transitionOut, transitionTriggers, variableTriggers, variables, visibility, visibilityAction, visibilityActions, width);
    }
}
