/*
 * Converts a slider element between its JSON form and a SliderData object: parse reads each
 * property from a JSONObject, and toJson writes them back under the same keys. Nested objects and
 * lists go through templates kept in the shared ComponentHolder, while scalar properties are read
 * as expressions with type helpers, converters and validators. Absent optional values stay unset,
 * except alpha, height, is_enabled, max_value, min_value, visibility and width, which fall back to
 * SliderDefaults. deserialize and serialize only cast their argument and call parse or toJson.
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SliderJsonParser implements Serializer, Deserializer {
    /**
     * Supplies every template used here; parse and toJson take the same template for each key, so
     * a written object reads back in the same shape.
     */
    public final ComponentHolder components;

    public SliderJsonParser(ComponentHolder componentHolder) {
        this.components = componentHolder;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object obj) throws JSONException {
        // obj must be a JSONObject; any other type fails the cast before parsing starts.
        return parse(context, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext context, Object obj) {
        // obj must be a SliderData, otherwise the cast throws ClassCastException.
        return toJson(context, (SliderData) obj);
    }

    /**
     * Reads the keys in alphabetical order and passes every value in that order to the SliderData
     * constructor. Many arguments there share a type, so swapping two would still compile but put
     * values in the wrong fields.
     */
    public final SliderData parse(ParsingContext context, JSONObject json) throws JSONException {
        ComponentHolder componentHolder = this.components;
        // Templates used by more than one key are pulled into locals once; the rest are read from
        // componentHolder where they are used.
        JsonTemplateProvider visibilityActionTemplate = componentHolder.visibilityActionTemplate;
        JsonTemplateProvider transitionTemplate = componentHolder.transitionTemplate;
        JsonTemplateProvider textStyleTemplate = componentHolder.textStyleTemplate;
        JsonTemplateProvider edgeInsetsTemplate = componentHolder.edgeInsetsTemplate;
        JsonTemplateProvider sizeTemplate = componentHolder.sizeTemplate;
        JsonTemplateProvider styleTemplate = componentHolder.styleTemplate;
        JsonTemplateProvider accessibilityTemplate = componentHolder.accessibilityTemplate;
        Accessibility accessibility = (Accessibility) JsonPropertyParser.readOptional(context, json, "accessibility", accessibilityTemplate);
        // Alignments are enum expressions: the type helper checks the string and the reader turns
        // it into the enum value. No default is given, so an absent key leaves these unset.
        Expression alignmentHorizontal = JsonExpressionParser.readOptionalExpression(context, json, "alignment_horizontal", SliderDefaults.HORIZONTAL_ALIGNMENT_TYPE, AlignmentValidators.HORIZONTAL_READER);
        Expression alignmentVertical = JsonExpressionParser.readOptionalExpression(context, json, "alignment_vertical", SliderDefaults.VERTICAL_ALIGNMENT_TYPE, AlignmentValidators.VERTICAL_READER);
        // DEFAULT_ALPHA is both passed to the read and assigned in the null check below, so alpha
        // falls back to it whichever way the read reports absence.
        Expression alpha = JsonExpressionParser.readOptionalExpression(context, json, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, SliderDefaults.ALPHA_VALIDATOR, SliderDefaults.DEFAULT_ALPHA);
        if (alpha == null) {
            alpha = SliderDefaults.DEFAULT_ALPHA;
        }
        // List keys use readOptionalList with a template that parses each item; only
        // transition_triggers uses a reader and validator instead.
        List animators = JsonPropertyParser.readOptionalList(context, json, "animators", componentHolder.animatorTemplate);
        List background = JsonPropertyParser.readOptionalList(context, json, "background", componentHolder.backgroundTemplate);
        Border border = (Border) JsonPropertyParser.readOptional(context, json, "border", componentHolder.borderTemplate);
        // column_span and row_span take a validator but no default, so they stay unset when the
        // key is absent.
        Expression columnSpan = JsonExpressionParser.readOptionalExpression(context, json, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SliderDefaults.COLUMN_SPAN_VALIDATOR);
        List disappearActions = JsonPropertyParser.readOptionalList(context, json, "disappear_actions", componentHolder.disappearActionTemplate);
        List extensions = JsonPropertyParser.readOptionalList(context, json, "extensions", componentHolder.extensionTemplate);
        Focus focus = (Focus) JsonPropertyParser.readOptional(context, json, "focus", componentHolder.focusTemplate);
        List functions = JsonPropertyParser.readOptionalList(context, json, "functions", componentHolder.functionTemplate);
        // height and width fall back to DEFAULT_HEIGHT and DEFAULT_WIDTH, so SliderData gets a
        // size for both even when the JSON gives neither.
        SizeSpec height = (SizeSpec) JsonPropertyParser.readOptional(context, json, "height", sizeTemplate);
        if (height == null) {
            height = SliderDefaults.DEFAULT_HEIGHT;
        }
        // id and the two value variable names are read without a template, as plain strings.
        String id = (String) JsonPropertyParser.readOptional(context, json, "id");
        Expression isEnabled = JsonExpressionParser.readOptionalExpression(context, json, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, SliderDefaults.DEFAULT_ENABLED);
        if (isEnabled == null) {
            isEnabled = SliderDefaults.DEFAULT_ENABLED;
        }
        LayoutProvider layoutProvider = (LayoutProvider) JsonPropertyParser.readOptional(context, json, "layout_provider", componentHolder.layoutProviderTemplate);
        EdgeInsets margins = (EdgeInsets) JsonPropertyParser.readOptional(context, json, "margins", edgeInsetsTemplate);
        // Each bound is read and defaulted on its own; the two are not compared here.
        Expression maxValue = JsonExpressionParser.readOptionalExpression(context, json, "max_value", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SliderDefaults.DEFAULT_MAX_VALUE);
        if (maxValue == null) {
            maxValue = SliderDefaults.DEFAULT_MAX_VALUE;
        }
        Expression readMinValue = JsonExpressionParser.readOptionalExpression(context, json, "min_value", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SliderDefaults.DEFAULT_MIN_VALUE);
        // Follows the same default rule as max_value, written as a conditional expression.
        Expression minValue = readMinValue == null ? SliderDefaults.DEFAULT_MIN_VALUE : readMinValue;
        EdgeInsets paddings = (EdgeInsets) JsonPropertyParser.readOptional(context, json, "paddings", edgeInsetsTemplate);
        List ranges = JsonPropertyParser.readOptionalList(context, json, "ranges", componentHolder.rangeTemplate);
        // reuse_id is a string expression with no converter, validator or default.
        Expression reuseId = JsonExpressionParser.readOptionalExpression(context, json, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING);
        Expression rowSpan = JsonExpressionParser.readOptionalExpression(context, json, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SliderDefaults.ROW_SPAN_VALIDATOR);
        Accessibility secondaryValueAccessibility = (Accessibility) JsonPropertyParser.readOptional(context, json, "secondary_value_accessibility", accessibilityTemplate);
        List selectedActions = JsonPropertyParser.readOptionalList(context, json, "selected_actions", componentHolder.selectedActionTemplate);
        SliderStyle thumbSecondaryStyle = (SliderStyle) JsonPropertyParser.readOptional(context, json, "thumb_secondary_style", styleTemplate);
        TextStyle thumbSecondaryTextStyle = (TextStyle) JsonPropertyParser.readOptional(context, json, "thumb_secondary_text_style", textStyleTemplate);
        String thumbSecondaryValueVariable = (String) JsonPropertyParser.readOptional(context, json, "thumb_secondary_value_variable");
        // thumb_style, track_active_style and track_inactive_style use read instead of
        // readOptional, unlike every other object key, so parse treats only these three as
        // required.
        SliderStyle thumbStyle = (SliderStyle) JsonPropertyParser.read(context, json, "thumb_style", styleTemplate);
        TextStyle thumbTextStyle = (TextStyle) JsonPropertyParser.readOptional(context, json, "thumb_text_style", textStyleTemplate);
        String thumbValueVariable = (String) JsonPropertyParser.readOptional(context, json, "thumb_value_variable");
        SliderStyle tickMarkActiveStyle = (SliderStyle) JsonPropertyParser.readOptional(context, json, "tick_mark_active_style", styleTemplate);
        SliderStyle tickMarkInactiveStyle = (SliderStyle) JsonPropertyParser.readOptional(context, json, "tick_mark_inactive_style", styleTemplate);
        List tooltips = JsonPropertyParser.readOptionalList(context, json, "tooltips", componentHolder.tooltipTemplate);
        SliderStyle trackActiveStyle = (SliderStyle) JsonPropertyParser.read(context, json, "track_active_style", styleTemplate);
        SliderStyle trackInactiveStyle = (SliderStyle) JsonPropertyParser.read(context, json, "track_inactive_style", styleTemplate);
        // transition_change has its own template, while transition_in and transition_out share
        // transitionTemplate.
        Transform transform = (Transform) JsonPropertyParser.readOptional(context, json, "transform", componentHolder.transformTemplate);
        ChangeTransition changeTransition = (ChangeTransition) JsonPropertyParser.readOptional(context, json, "transition_change", componentHolder.transitionChangeTemplate);
        AppearanceTransition transitionIn = (AppearanceTransition) JsonPropertyParser.readOptional(context, json, "transition_in", transitionTemplate);
        AppearanceTransition transitionOut = (AppearanceTransition) JsonPropertyParser.readOptional(context, json, "transition_out", transitionTemplate);
        // transition_triggers is a list of enum values read by a shared reader and checked as a
        // whole by TRANSITION_TRIGGERS_VALIDATOR.
        List transitionTriggers = JsonPropertyParser.readOptionalList(context, json, "transition_triggers", TriggerParser.TRANSITION_TRIGGERS_READER, SliderDefaults.TRANSITION_TRIGGERS_VALIDATOR);
        List variableTriggers = JsonPropertyParser.readOptionalList(context, json, "variable_triggers", componentHolder.variableTriggerTemplate);
        List variables = JsonPropertyParser.readOptionalList(context, json, "variables", componentHolder.variableTemplate);
        // visibility maps its string through TO_VISIBILITY and falls back to DEFAULT_VISIBILITY in
        // the same two places as alpha.
        Expression visibility = JsonExpressionParser.readOptionalExpression(context, json, "visibility", SliderDefaults.VISIBILITY_TYPE, Predicates.TO_VISIBILITY, SliderDefaults.DEFAULT_VISIBILITY);
        if (visibility == null) {
            visibility = SliderDefaults.DEFAULT_VISIBILITY;
        }
        // visibility_action and visibility_actions share one template, once for a single object
        // and once for each list item.
        VisibilityAction visibilityAction = (VisibilityAction) JsonPropertyParser.readOptional(context, json, "visibility_action", visibilityActionTemplate);
        List visibilityActions = JsonPropertyParser.readOptionalList(context, json, "visibility_actions", visibilityActionTemplate);
        SizeSpec width = (SizeSpec) JsonPropertyParser.readOptional(context, json, "width", sizeTemplate);
        if (width == null) {
            width = SliderDefaults.DEFAULT_WIDTH;
        }
        // Example: JSON holding only the three style keys yields a SliderData with those styles
        // and the seven defaulted values, and nothing set for the other keys.
        return new SliderData(accessibility, alignmentHorizontal, alignmentVertical, alpha, animators, background, border, columnSpan, disappearActions, extensions, focus, functions, height, id, isEnabled, layoutProvider, margins, maxValue, minValue, paddings, ranges, reuseId, rowSpan, secondaryValueAccessibility, selectedActions, thumbSecondaryStyle, thumbSecondaryTextStyle, thumbSecondaryValueVariable, thumbStyle, thumbTextStyle, thumbValueVariable, tickMarkActiveStyle, tickMarkInactiveStyle, tooltips, trackActiveStyle, trackInactiveStyle, transform, changeTransition, transitionIn, transitionOut, transitionTriggers, variableTriggers, variables, visibility, visibilityAction, visibilityActions, width);
    }

    /**
     * Writes every field of value under the key parse reads it from, in the same alphabetical
     * order, plus a constant type entry.
     */
    public final JSONObject toJson(ParsingContext context, SliderData value) {
        // A new object is created on each call, so results are never shared between calls.
        JSONObject jsonObject = new JSONObject();
        Accessibility accessibility = value.accessibility;
        ComponentHolder componentHolder = this.components;
        JsonPropertyParser.write(context, jsonObject, "accessibility", accessibility, componentHolder.accessibilityTemplate);
        // Alignments and visibility need writers that turn the enum back into its string; the
        // numeric, boolean and string expressions are written without one.
        JsonExpressionParser.writeExpression(context, jsonObject, "alignment_horizontal", value.alignmentHorizontal, AlignmentValidators.HORIZONTAL_WRITER);
        JsonExpressionParser.writeExpression(context, jsonObject, "alignment_vertical", value.alignmentVertical, AlignmentValidators.VERTICAL_WRITER);
        JsonExpressionParser.writeExpression(context, jsonObject, "alpha", value.alpha);
        JsonPropertyParser.writeList(context, jsonObject, "animators", value.animators, componentHolder.animatorTemplate);
        JsonPropertyParser.writeList(context, jsonObject, "background", value.background, componentHolder.backgroundTemplate);
        JsonPropertyParser.write(context, jsonObject, "border", value.border, componentHolder.borderTemplate);
        JsonExpressionParser.writeExpression(context, jsonObject, "column_span", value.columnSpan);
        JsonPropertyParser.writeList(context, jsonObject, "disappear_actions", value.disappearActions, componentHolder.disappearActionTemplate);
        JsonPropertyParser.writeList(context, jsonObject, "extensions", value.extensions, componentHolder.extensionTemplate);
        JsonPropertyParser.write(context, jsonObject, "focus", value.focus, componentHolder.focusTemplate);
        JsonPropertyParser.writeList(context, jsonObject, "functions", value.functions, componentHolder.functionTemplate);
        JsonPropertyParser.write(context, jsonObject, "height", value.height, componentHolder.sizeTemplate);
        // id is written as a plain value, matching its read without a template.
        JsonPropertyParser.write(context, jsonObject, "id", value.id);
        JsonExpressionParser.writeExpression(context, jsonObject, "is_enabled", value.isEnabled);
        JsonPropertyParser.write(context, jsonObject, "layout_provider", value.layoutProvider, componentHolder.layoutProviderTemplate);
        JsonPropertyParser.write(context, jsonObject, "margins", value.margins, componentHolder.edgeInsetsTemplate);
        JsonExpressionParser.writeExpression(context, jsonObject, "max_value", value.maxValue);
        JsonExpressionParser.writeExpression(context, jsonObject, "min_value", value.minValue);
        JsonPropertyParser.write(context, jsonObject, "paddings", value.paddings, componentHolder.edgeInsetsTemplate);
        JsonPropertyParser.writeList(context, jsonObject, "ranges", value.ranges, componentHolder.rangeTemplate);
        JsonExpressionParser.writeExpression(context, jsonObject, "reuse_id", value.reuseId);
        JsonExpressionParser.writeExpression(context, jsonObject, "row_span", value.rowSpan);
        JsonPropertyParser.write(context, jsonObject, "secondary_value_accessibility", value.secondaryValueAccessibility, componentHolder.accessibilityTemplate);
        JsonPropertyParser.writeList(context, jsonObject, "selected_actions", value.selectedActions, componentHolder.selectedActionTemplate);
        JsonPropertyParser.write(context, jsonObject, "thumb_secondary_style", value.thumbSecondaryStyle, componentHolder.styleTemplate);
        JsonPropertyParser.write(context, jsonObject, "thumb_secondary_text_style", value.thumbSecondaryTextStyle, componentHolder.textStyleTemplate);
        JsonPropertyParser.write(context, jsonObject, "thumb_secondary_value_variable", value.thumbSecondaryValueVariable);
        JsonPropertyParser.write(context, jsonObject, "thumb_style", value.thumbStyle, componentHolder.styleTemplate);
        JsonPropertyParser.write(context, jsonObject, "thumb_text_style", value.thumbTextStyle, componentHolder.textStyleTemplate);
        JsonPropertyParser.write(context, jsonObject, "thumb_value_variable", value.thumbValueVariable);
        JsonPropertyParser.write(context, jsonObject, "tick_mark_active_style", value.tickMarkActiveStyle, componentHolder.styleTemplate);
        JsonPropertyParser.write(context, jsonObject, "tick_mark_inactive_style", value.tickMarkInactiveStyle, componentHolder.styleTemplate);
        JsonPropertyParser.writeList(context, jsonObject, "tooltips", value.tooltips, componentHolder.tooltipTemplate);
        JsonPropertyParser.write(context, jsonObject, "track_active_style", value.trackActiveStyle, componentHolder.styleTemplate);
        JsonPropertyParser.write(context, jsonObject, "track_inactive_style", value.trackInactiveStyle, componentHolder.styleTemplate);
        JsonPropertyParser.write(context, jsonObject, "transform", value.transform, componentHolder.transformTemplate);
        JsonPropertyParser.write(context, jsonObject, "transition_change", value.transitionChange, componentHolder.transitionChangeTemplate);
        JsonPropertyParser.write(context, jsonObject, "transition_in", value.transitionIn, componentHolder.transitionTemplate);
        JsonPropertyParser.write(context, jsonObject, "transition_out", value.transitionOut, componentHolder.transitionTemplate);
        JsonPropertyParser.writeList(context, jsonObject, "transition_triggers", value.transitionTriggers, TriggerParser.TRANSITION_TRIGGERS_WRITER);
        // parse never reads this key, so JSON produced here always carries it while JSON that
        // parse accepts may leave it out.
        JsonPropertyParser.write(context, jsonObject, "type", "slider");
        JsonPropertyParser.writeList(context, jsonObject, "variable_triggers", value.variableTriggers, componentHolder.variableTriggerTemplate);
        JsonPropertyParser.writeList(context, jsonObject, "variables", value.variables, componentHolder.variableTemplate);
        // FROM_VISIBILITY is the writing counterpart to the TO_VISIBILITY reader used in parse.
        JsonExpressionParser.writeExpression(context, jsonObject, "visibility", value.visibility, Predicates.FROM_VISIBILITY);
        JsonPropertyParser.write(context, jsonObject, "visibility_action", value.visibilityAction, componentHolder.visibilityActionTemplate);
        JsonPropertyParser.writeList(context, jsonObject, "visibility_actions", value.visibilityActions, componentHolder.visibilityActionTemplate);
        JsonPropertyParser.write(context, jsonObject, "width", value.width, componentHolder.sizeTemplate);
        return jsonObject;
    }
}
