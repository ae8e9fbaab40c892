/*
 * Turns a tabs template and its raw JSON object into a TabsData by resolving every property
 * through JsonFieldResolver. Nested entities use the resolver and parser pairs held by component,
 * while scalar expressions use type helpers, converters and validators. resolve is the
 * TemplateResolver entry point; it casts its arguments and delegates to resolveTabs. Properties
 * with a default fall back to a DefaultValues constant when resolution yields null. items is the
 * only property read with a required list call; all others are optional.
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

/**
 * Stateless apart from component, so one instance can resolve any number of templates.
 */
public final class TabsTemplateResolver implements TemplateResolver {

    /**
     * Supplies a resolver and parser for each nested entity type. The edgeInsets pair serves
     * margins, paddings, separator_paddings and title_paddings; the size pair serves height and
     * width; the visibility-action pair serves both visibility_action and visibility_actions.
     */
    public final LazyServiceHolder component;

    /**
     * The holder is stored as given; no pair is read until resolveTabs runs.
     */
    public TabsTemplateResolver(LazyServiceHolder lazyServiceHolder) {
        this.component = lazyServiceHolder;
    }

    /**
     * entityTemplate must be a TabsTemplate and obj a JSONObject, or the casts throw
     * ClassCastException before any field is read.
     */
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // Any JSONException raised while resolving a field propagates out, and no partial TabsData
        // is returned.
        return resolveTabs(parsingContext, (TabsTemplate) entityTemplate, (JSONObject) obj);
    }

    // Optional values that come back null fall back to the defaults in DefaultValues.
    public final TabsData resolveTabs(ParsingContext parsingContext, TabsTemplate tabsTemplate, JSONObject json) throws JSONException {
        // These locals exist so each defaulted value can be assigned inside the argument list and
        // tested in the same expression, (x = resolve(...)) == null ? DEFAULT : x, without
        // resolving the field twice.
        Expression alpha;
        Expression dynamicHeight;
        Expression hasSeparator;
        // height and width are entities, not expressions, so their defaults come only from the
        // null check and are not passed to the resolver.
        Size2 height;
        Expression restrictParentScroll;
        // selected_tab is converted from a number to int and checked by SELECTED_TAB_VALIDATOR,
        // with SELECTED_TAB_DEFAULT_VALUE as its fallback.
        Expression selectedTab;
        Expression separatorColor;
        // separator_paddings and title_paddings share the edgeInsets pair but fall back to
        // different defaults.
        EdgeInsets separatorPaddings;
        Expression switchTabsByContentSwipeEnabled;
        EdgeInsets titlePaddings;
        Expression visibility;
        Size2 width;
        // accessibility and alignment_horizontal are resolved before the constructor call. Java
        // evaluates the remaining arguments left to right, so all fields are resolved in the
        // constructor's parameter order.
        Accessibility accessibility = (Accessibility) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.accessibility, json, "accessibility", this.component.accessibilityResolver, this.component.accessibilityParser);
        // Strings are mapped through HORIZONTAL_FROM_STRING and typed by the alignment helper; no
        // default is given, so a missing value stays null.
        Expression alignmentHorizontal = JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.alignmentHorizontal, json, "alignment_horizontal", DefaultValues.ALIGNMENT_HORIZONTAL_TYPE_HELPER, AlignmentConverters.HORIZONTAL_FROM_STRING);
        // Arguments must match the TabsData parameter order exactly. For expressions with a
        // default, the default is both passed to the resolver and substituted on null, so those
        // arguments are never null; for example, missing has_separator yields
        // HAS_SEPARATOR_DEFAULT_VALUE. alpha, column_span, row_span, selected_tab, items and
        // transition_triggers are checked by validators. id is read as a plain String without a
        // parser, reuse_id as a string expression without a converter, and transition_triggers is
        // converted from strings instead of through a resolver and parser pair.
        return new TabsData(accessibility, alignmentHorizontal,
                JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.alignmentVertical, json, "alignment_vertical", DefaultValues.ALIGNMENT_VERTICAL_TYPE_HELPER, AlignmentConverters.VERTICAL_FROM_STRING),
                (alpha = JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.alpha, json, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, DefaultValues.ALPHA_VALIDATOR, DefaultValues.ALPHA_DEFAULT_VALUE)) == null ? DefaultValues.ALPHA_DEFAULT_VALUE : alpha,
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.animators, json, "animators", this.component.animatorResolver, this.component.animatorParser),
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.background, json, "background", this.component.backgroundResolver, this.component.backgroundParser),
                (Border) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.border, json, "border", this.component.borderResolver, this.component.borderParser),
                JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.columnSpan, json, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DefaultValues.COLUMN_SPAN_VALIDATOR),
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.disappearActions, json, "disappear_actions", this.component.disappearActionResolver, this.component.disappearActionParser),
                (dynamicHeight = JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.dynamicHeight, json, "dynamic_height", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, DefaultValues.DYNAMIC_HEIGHT_DEFAULT_VALUE)) == null ? DefaultValues.DYNAMIC_HEIGHT_DEFAULT_VALUE : dynamicHeight,
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.extensions, json, "extensions", this.component.extensionResolver, this.component.extensionParser),
                (Focus) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.focus, json, "focus", this.component.focusResolver, this.component.focusParser),
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.functions, json, "functions", this.component.functionResolver, this.component.functionParser),
                (hasSeparator = JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.hasSeparator, json, "has_separator", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, DefaultValues.HAS_SEPARATOR_DEFAULT_VALUE)) == null ? DefaultValues.HAS_SEPARATOR_DEFAULT_VALUE : hasSeparator,
                (height = (Size2) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.height, json, "height", this.component.sizeResolver, this.component.sizeParser)) == null ? DefaultValues.HEIGHT_DEFAULT_VALUE : height,
                (String) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.id, json, "id"),
                JsonFieldResolver.resolveList(parsingContext, tabsTemplate.items, json, "items", this.component.tabItemResolver, this.component.tabItemParser, DefaultValues.ITEMS_VALIDATOR),
                (LayoutProvider) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.layoutProvider, json, "layout_provider", this.component.layoutProviderResolver, this.component.layoutProviderParser),
                (EdgeInsets) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.margins, json, "margins", this.component.edgeInsetsResolver, this.component.edgeInsetsParser),
                (EdgeInsets) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.paddings, json, "paddings", this.component.edgeInsetsResolver, this.component.edgeInsetsParser),
                (restrictParentScroll = JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.restrictParentScroll, json, "restrict_parent_scroll", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, DefaultValues.RESTRICT_PARENT_SCROLL_DEFAULT_VALUE)) == null ? DefaultValues.RESTRICT_PARENT_SCROLL_DEFAULT_VALUE : restrictParentScroll,
                JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.reuseId, json, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING),
                JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.rowSpan, json, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DefaultValues.ROW_SPAN_VALIDATOR),
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.selectedActions, json, "selected_actions", this.component.actionResolver, this.component.actionParser),
                (selectedTab = JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.selectedTab, json, "selected_tab", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DefaultValues.SELECTED_TAB_VALIDATOR, DefaultValues.SELECTED_TAB_DEFAULT_VALUE)) == null ? DefaultValues.SELECTED_TAB_DEFAULT_VALUE : selectedTab,
                (separatorColor = JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.separatorColor, json, "separator_color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT, DefaultValues.SEPARATOR_COLOR_DEFAULT_VALUE)) == null ? DefaultValues.SEPARATOR_COLOR_DEFAULT_VALUE : separatorColor,
                (separatorPaddings = (EdgeInsets) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.separatorPaddings, json, "separator_paddings", this.component.edgeInsetsResolver, this.component.edgeInsetsParser)) == null ? DefaultValues.SEPARATOR_PADDINGS_DEFAULT_VALUE : separatorPaddings,
                (switchTabsByContentSwipeEnabled = JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.switchTabsByContentSwipeEnabled, json, "switch_tabs_by_content_swipe_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, DefaultValues.SWITCH_TABS_BY_CONTENT_SWIPE_ENABLED_DEFAULT_VALUE)) == null ? DefaultValues.SWITCH_TABS_BY_CONTENT_SWIPE_ENABLED_DEFAULT_VALUE : switchTabsByContentSwipeEnabled,
                (TabTitleDelimiter) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.tabTitleDelimiter, json, "tab_title_delimiter", this.component.tabTitleDelimiterResolver, this.component.tabTitleDelimiterParser),
                (TabTitleStyle) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.tabTitleStyle, json, "tab_title_style", this.component.tabTitleStyleResolver, this.component.tabTitleStyleParser),
                (titlePaddings = (EdgeInsets) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.titlePaddings, json, "title_paddings", this.component.edgeInsetsResolver, this.component.edgeInsetsParser)) == null ? DefaultValues.TITLE_PADDINGS_DEFAULT_VALUE : titlePaddings,
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.tooltips, json, "tooltips", this.component.tooltipResolver, this.component.tooltipParser),
                (Transform) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.transform, json, "transform", this.component.transformResolver, this.component.transformParser),
                (ChangeTransition) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.transitionChange, json, "transition_change", this.component.changeTransitionResolver, this.component.changeTransitionParser),
                (Transition2) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.transitionIn, json, "transition_in", this.component.appearanceTransitionResolver, this.component.appearanceTransitionParser),
                (Transition2) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.transitionOut, json, "transition_out", this.component.appearanceTransitionResolver, this.component.appearanceTransitionParser),
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.transitionTriggers, json, "transition_triggers", TransitionTriggers.FROM_STRING, DefaultValues.TRANSITION_TRIGGERS_VALIDATOR),
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.variableTriggers, json, "variable_triggers", this.component.triggerResolver, this.component.triggerParser),
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.variables, json, "variables", this.component.variableResolver, this.component.variableParser),
                (visibility = JsonFieldResolver.resolveOptionalExpression(parsingContext, tabsTemplate.visibility, json, "visibility", DefaultValues.VISIBILITY_TYPE_HELPER, VisibilityConverters.FROM_STRING, DefaultValues.VISIBILITY_DEFAULT_VALUE)) == null ? DefaultValues.VISIBILITY_DEFAULT_VALUE : visibility,
                (VisibilityAction) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.visibilityAction, json, "visibility_action", this.component.visibilityActionResolver, this.component.visibilityActionParser),
                JsonFieldResolver.resolveOptionalList(parsingContext, tabsTemplate.visibilityActions, json, "visibility_actions", this.component.visibilityActionResolver, this.component.visibilityActionParser),
                (width = (Size2) JsonFieldResolver.resolveOptional(parsingContext, tabsTemplate.width, json, "width", this.component.sizeResolver, this.component.sizeParser)) == null ? DefaultValues.WIDTH_DEFAULT_VALUE : width);
    }
}
