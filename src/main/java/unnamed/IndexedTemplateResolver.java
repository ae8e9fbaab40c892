/*
 * Turns a parsed template plus its raw JSON object into a finished value object, choosing among 23
 * branches by the kind fixed at construction. Each branch casts the template and the data to the
 * shape it expects. It then resolves each JSON key through JsonFieldResolver with a type helper,
 * an optional converter, a validator and a default, and passes the results to one constructor.
 * Required fields use resolveExpression or resolve, and optional ones use the resolveOptional
 * variants. Where a default exists, it is also applied by hand if the resolver returns null.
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

public final class IndexedTemplateResolver implements TemplateResolver {

    /**
     * Selects the switch branch in resolve: 0 to 21 pick specific shapes, and any other value
     * falls to the last branch.
     */
    public final int kind;

    public IndexedTemplateResolver(int kind) {
        this.kind = kind;
    }

    /**
     * rawData must be a JSONObject, and template must be the class the kind expects, or the cast
     * throws ClassCastException. Each resolver call receives the template's field for a key
     * together with the JSON object and the key name.
     */
    @Override
    public Object resolve(ParsingContext context, EntityTemplate template, Object rawData) throws JSONException {
        switch (kind) {
            // Four int insets, each with its own validator and default, passed to the constructor
            // in the order bottom, left, right, top.
            case 0:
                SideInsetsTemplate sideInsetsTemplate = (SideInsetsTemplate) template;
                JSONObject jsonobject = (JSONObject) rawData;
                Expression expression = JsonFieldResolver.resolveOptionalExpression(context, sideInsetsTemplate.bottom, jsonobject, "bottom", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SideInsetDefaults.bottomValidator, SideInsetDefaults.defaultBottom);
                // This fallback keeps null from reaching the constructor for bottom; left, right
                // and top repeat the same pattern.
                if (expression == null) {
                    expression = SideInsetDefaults.defaultBottom;
                }
                Expression expression1;
                expression1 = JsonFieldResolver.resolveOptionalExpression(context, sideInsetsTemplate.left, jsonobject, "left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SideInsetDefaults.leftValidator, SideInsetDefaults.defaultLeft);
                if (expression1 == null) {
                    expression1 = SideInsetDefaults.defaultLeft;
                }
                Expression expression2;
                expression2 = JsonFieldResolver.resolveOptionalExpression(context, sideInsetsTemplate.right, jsonobject, "right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SideInsetDefaults.rightValidator, SideInsetDefaults.defaultRight);
                if (expression2 == null) {
                    expression2 = SideInsetDefaults.defaultRight;
                }
                Expression expression3;
                expression3 = JsonFieldResolver.resolveOptionalExpression(context, sideInsetsTemplate.top, jsonobject, "top", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SideInsetDefaults.topValidator, SideInsetDefaults.defaultTop);
                if (expression3 == null) {
                    expression3 = SideInsetDefaults.defaultTop;
                }
                return new FourLongExpressions(expression, expression1, expression2, expression3);
            // Seven fields. description, hint and state_description are optional strings,
            // is_checked is an optional boolean, mode and mute_after_action have defaults, and
            // type is a plain value parsed by CallbackMapper.TYPE_PARSER.
            case 1: // '\001'
                ParsedTemplate parsedtemplate = (ParsedTemplate) template;
                JSONObject jsonobject1 = (JSONObject) rawData;
                Expression expression4 = JsonFieldResolver.resolveOptionalExpression(context, parsedtemplate.primaryField, jsonobject1, "description", TypeHelpersKt.TYPE_HELPER_STRING);
                Expression expression5;
                Expression expression6;
                expression5 = JsonFieldResolver.resolveOptionalExpression(context, parsedtemplate.secondaryField, jsonobject1, "hint", TypeHelpersKt.TYPE_HELPER_STRING);
                Expression expression7;
                // Reuses the expression variable declared in case 0, since all cases share one
                // block scope; here it holds is_checked.
                expression = JsonFieldResolver.resolveOptionalExpression(context, parsedtemplate.thirdField, jsonobject1, "is_checked", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN);
                expression6 = JsonFieldResolver.resolveOptionalExpression(context, parsedtemplate.fourthField, jsonobject1, "mode", AccessibilityDefaults.modeTypeHelper, CallbackMapper.MODE_PARSER, AccessibilityDefaults.defaultMode);
                if (expression6 == null) {
                    expression6 = AccessibilityDefaults.defaultMode;
                }
                expression7 = JsonFieldResolver.resolveOptionalExpression(context, parsedtemplate.fifthField, jsonobject1, "mute_after_action", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, AccessibilityDefaults.defaultMuteAfterAction);
                if (expression7 == null) {
                    expression7 = AccessibilityDefaults.defaultMuteAfterAction;
                }
                Expression expression8 = JsonFieldResolver.resolveOptionalExpression(context, parsedtemplate.sixthField, jsonobject1, "state_description", TypeHelpersKt.TYPE_HELPER_STRING);
                // type is resolved as a plain value rather than an Expression, and it falls back
                // to AccessibilityDefaults.defaultType.
                ItemStyle itemStyle1 = (ItemStyle) JsonFieldResolver.resolveOptional(context, parsedtemplate.seventhField, jsonobject1, "type", CallbackMapper.TYPE_PARSER);
                if (itemStyle1 == null) {
                    itemStyle1 = AccessibilityDefaults.defaultType;
                }
                // Argument order is description, hint, is_checked, mode, mute_after_action,
                // state_description, type.
                return new AccessibilityData(expression4, expression5, expression, expression6, expression7, expression8, itemStyle1);
            // name and value are both required string expressions.
            case 2: // '\002'
                NameValueTemplate nameValueTemplate = (NameValueTemplate) template;
                JSONObject jsonobject2 = (JSONObject) rawData;
                return new NameValuePair(JsonFieldResolver.resolveExpression(context, nameValueTemplate.name, jsonobject2, "name", TypeHelpersKt.TYPE_HELPER_STRING), JsonFieldResolver.resolveExpression(context, nameValueTemplate.value, jsonobject2, "value", TypeHelpersKt.TYPE_HELPER_STRING));
            // A single required double ratio, checked by CoroutineDelayer.ratioValidator.
            case 3: // '\003'
                RatioTemplate ratiotemplate = (RatioTemplate) template;
                JSONObject jsonobject3 = (JSONObject) rawData;
                return new ImageLoader(JsonFieldResolver.resolveExpression(context, ratiotemplate.ratio, jsonobject3, "ratio", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, CoroutineDelayer.ratioValidator));
            // Four optional int corner values with validators but no default and no null fallback,
            // passed as bottom-left, bottom-right, top-left, top-right; whatever the resolver
            // returns goes straight to the constructor.
            case 4: // '\004'
                CornersTemplate cornersTemplate = (CornersTemplate) template;
                JSONObject jsonobject4 = (JSONObject) rawData;
                return new EdgeInsets(JsonFieldResolver.resolveOptionalExpression(context, cornersTemplate.bottomLeft, jsonobject4, "bottom-left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CoroutineLauncher.bottomLeftValidator), JsonFieldResolver.resolveOptionalExpression(context, cornersTemplate.bottomRight, jsonobject4, "bottom-right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CoroutineLauncher.bottomRightValidator), JsonFieldResolver.resolveOptionalExpression(context, cornersTemplate.topLeft, jsonobject4, "top-left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CoroutineLauncher.topLeftValidator), JsonFieldResolver.resolveOptionalExpression(context, cornersTemplate.topRight, jsonobject4, "top-right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CoroutineLauncher.topRightValidator));
            // unit falls back to DimensionDefaults.defaultUnit and is parsed by
            // DefaultTransform.UNIT_PARSER; value is a required double.
            case 5: // '\005'
                DimensionTemplate dimensionTemplate = (DimensionTemplate) template;
                JSONObject jsonobject5 = (JSONObject) rawData;
                Expression expression9 = JsonFieldResolver.resolveOptionalExpression(context, dimensionTemplate.unit, jsonobject5, "unit", DimensionDefaults.unitTypeHelper, DefaultTransform.UNIT_PARSER, DimensionDefaults.defaultUnit);
                if (expression9 == null) {
                    expression9 = DimensionDefaults.defaultUnit;
                }
                Expression expression10 = JsonFieldResolver.resolveExpression(context, dimensionTemplate.value, jsonobject5, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE);
                return new Dimension(expression9, expression10);
            // Seven inset fields: bottom, left, right, top and unit fall back to defaults, while
            // end and start have validators but no fallback.
            case 6: // '\006'
                ItemTemplate itemtemplate = (ItemTemplate) template;
                JSONObject data = (JSONObject) rawData;
                // The template fields read per key are startDelay for bottom, endDelay for end,
                // offsetX for left, offsetY for right, radius for start, alpha for top and scale
                // for unit.
                Expression insetBottom = JsonFieldResolver.resolveOptionalExpression(context, itemtemplate.startDelay, data, "bottom", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ExpressionDefaults.positiveSizeValidator, ExpressionDefaults.zeroLeft);
                if (insetBottom == null) {
                    insetBottom = ExpressionDefaults.zeroLeft;
                }
                Expression insetEnd = JsonFieldResolver.resolveOptionalExpression(context, itemtemplate.endDelay, data, "end", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ExpressionDefaults.nonNegativeSizeValidator);
                Expression insetLeft = JsonFieldResolver.resolveOptionalExpression(context, itemtemplate.offsetX, data, "left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ExpressionDefaults.sizeValidator, ExpressionDefaults.zeroTop);
                if (insetLeft == null) {
                    insetLeft = ExpressionDefaults.zeroTop;
                }
                Expression insetRight = JsonFieldResolver.resolveOptionalExpression(context, itemtemplate.offsetY, data, "right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ExpressionDefaults.widthValidator, ExpressionDefaults.zeroRight);
                if (insetRight == null) {
                    insetRight = ExpressionDefaults.zeroRight;
                }
                Expression insetStart = JsonFieldResolver.resolveOptionalExpression(context, itemtemplate.radius, data, "start", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ExpressionDefaults.heightValidator);
                Expression insetTop = JsonFieldResolver.resolveOptionalExpression(context, itemtemplate.alpha, data, "top", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ExpressionDefaults.radiusValidator, ExpressionDefaults.zeroBottom);
                if (insetTop == null) {
                    insetTop = ExpressionDefaults.zeroBottom;
                }
                Expression insetUnit = JsonFieldResolver.resolveOptionalExpression(context, itemtemplate.scale, data, "unit", ExpressionDefaults.unitTypeHelper, DefaultTransform.UNIT_PARSER, ExpressionDefaults.defaultUnit);
                if (insetUnit == null) {
                    insetUnit = ExpressionDefaults.defaultUnit;
                }
                // Constructor order is bottom, end, left, right, start, top, unit.
                return new EdgeInsets2(insetBottom, insetEnd, insetLeft, insetRight, insetStart, insetTop, insetUnit);
            // id is a required raw string and params an optional JSONObject; neither is wrapped in
            // an Expression.
            case 7: // '\007'
                ExtensionTemplate extensionTemplate = (ExtensionTemplate) template;
                JSONObject jsonobject7 = (JSONObject) rawData;
                return new ExtensionItem((String) JsonFieldResolver.resolve(context, extensionTemplate.id, jsonobject7, "id"), (JSONObject) JsonFieldResolver.resolveOptional(context, extensionTemplate.params, jsonobject7, "params"));
            // key is required and validated, placeholder is validated with a default, and regex is
            // an optional string without a validator.
            case 8: // '\b'
                KeyValueInputTemplate keyValueTemplate = (KeyValueInputTemplate) template;
                JSONObject jsonobject8 = (JSONObject) rawData;
                Expression expression11 = JsonFieldResolver.resolveExpression(context, keyValueTemplate.key, jsonobject8, "key", TypeHelpersKt.TYPE_HELPER_STRING, KeyValueDefaults.keyValidator);
                // Reuses expression2 from case 0's scope as a temporary before copying it into
                // expression12.
                expression2 = JsonFieldResolver.resolveOptionalExpression(context, keyValueTemplate.placeholder, jsonobject8, "placeholder", TypeHelpersKt.TYPE_HELPER_STRING, KeyValueDefaults.placeholderValidator, KeyValueDefaults.defaultPlaceholder);
                Expression expression12 = expression2;
                if (expression2 == null)
                    expression12 = KeyValueDefaults.defaultPlaceholder;
                Expression expression13 = JsonFieldResolver.resolveOptionalExpression(context, keyValueTemplate.regex, jsonobject8, "regex", TypeHelpersKt.TYPE_HELPER_STRING);
                return new ExpressionKeyValueTemplate(expression11, expression12, expression13);
            // Five optional string keys with no defaults, passed in the order down, forward, left,
            // right, up. They are read from nameField, valueField, typeField, sizeField and
            // colorField respectively.
            case 9: // '\t'
                DivFieldsTemplate divfieldstemplate1 = (DivFieldsTemplate) template;
                JSONObject rawJson = (JSONObject) rawData;
                Expression idField = JsonFieldResolver.resolveOptionalExpression(context, divfieldstemplate1.nameField, rawJson, "down", TypeHelpersKt.TYPE_HELPER_STRING);
                Expression layoutField = JsonFieldResolver.resolveOptionalExpression(context, divfieldstemplate1.valueField, rawJson, "forward", TypeHelpersKt.TYPE_HELPER_STRING);
                Expression actionField = JsonFieldResolver.resolveOptionalExpression(context, divfieldstemplate1.typeField, rawJson, "left", TypeHelpersKt.TYPE_HELPER_STRING);
                Expression customFields = JsonFieldResolver.resolveOptionalExpression(context, divfieldstemplate1.sizeField, rawJson, "right", TypeHelpersKt.TYPE_HELPER_STRING);
                Expression bodyField = JsonFieldResolver.resolveOptionalExpression(context, divfieldstemplate1.colorField, rawJson, "up", TypeHelpersKt.TYPE_HELPER_STRING);
                return new FocusNeighbors(idField, layoutField, actionField, customFields, bodyField);
            // Both fields are required: name as a raw string, and type parsed into a ValueType by
            // ValueTypeParsers.PARSER.
            case 10: // '\n'
                NamedTypeTemplate namedTypeTemplate = (NamedTypeTemplate) template;
                JSONObject jsonobject10 = (JSONObject) rawData;
                return new NamedType((String) JsonFieldResolver.resolve(context, namedTypeTemplate.name, jsonobject10, "name"), (ValueType) JsonFieldResolver.resolve(context, namedTypeTemplate.type, jsonobject10, "type", ValueTypeParsers.PARSER));
            // color is required and converted from its string form to a color int.
            case 11: // '\013'
                SolidColorTemplate solidColorTemplate = (SolidColorTemplate) template;
                JSONObject jsonobject11 = (JSONObject) rawData;
                Expression expression14;
                expression14 = JsonFieldResolver.resolveExpression(context, solidColorTemplate.color, jsonobject11, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
                return new SolidColor(expression14);
            // allow_empty falls back to ExpressionDefaults3.defaultAllowEmpty, label_id is an
            // optional string expression, and variable is an optional raw string.
            case 12: // '\f'
                VariableInputTemplate variableinputtemplate = (VariableInputTemplate) template;
                JSONObject jsonobject12 = (JSONObject) rawData;
                Expression expression15;
                expression15 = JsonFieldResolver.resolveOptionalExpression(context, variableinputtemplate.allowEmpty, jsonobject12, "allow_empty", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ExpressionDefaults3.defaultAllowEmpty);
                if (expression15 == null) {
                    expression15 = ExpressionDefaults3.defaultAllowEmpty;
                }
                Expression expression16 = JsonFieldResolver.resolveOptionalExpression(context, variableinputtemplate.labelId, jsonobject12, "label_id", TypeHelpersKt.TYPE_HELPER_STRING);
                return new VariableInput(expression15, expression16, (String) JsonFieldResolver.resolveOptional(context, variableinputtemplate.variable, jsonobject12, "variable"));
            // Two optional raw strings, with height_variable_name passed first and
            // width_variable_name second.
            case 13: // '\r'
                SizeVariablesTemplate sizevariablestemplate1 = (SizeVariablesTemplate) template;
                JSONObject rawJson2 = (JSONObject) rawData;
                return new LayoutProvider((String) JsonFieldResolver.resolveOptional(context, sizevariablestemplate1.heightVariableName, rawJson2, "height_variable_name"), (String) JsonFieldResolver.resolveOptional(context, sizevariablestemplate1.widthVariableName, rawJson2, "width_variable_name"));
            // Requires color and a double position, and the position is checked by
            // CollectionUtils2.positionValidator.
            case 14: // '\016'
                ColorStopTemplate colorStopTemplate = (ColorStopTemplate) template;
                JSONObject jsonobject14 = (JSONObject) rawData;
                Expression expression17 = JsonFieldResolver.resolveExpression(context, colorStopTemplate.color, jsonobject14, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
                return new GradientStop(expression17, JsonFieldResolver.resolveExpression(context, colorStopTemplate.position, jsonobject14, "position", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, CollectionUtils2.positionValidator));
            // A single required double, validated by PercentageValidators.valueValidator.
            case 15: // '\017'
                PercentageTemplate percentagetemplate = (PercentageTemplate) template;
                JSONObject jsonobject15 = (JSONObject) rawData;
                return new PercentageValue(JsonFieldResolver.resolveExpression(context, percentagetemplate.value, jsonobject15, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, PercentageValidators.valueValidator));
            // Same fields as case 14, but position is checked by
            // PointPositionValidators.positionValidator.
            case 16: // '\020'
                PointColorTemplate pointColorTemplate = (PointColorTemplate) template;
                JSONObject jsonobject16 = (JSONObject) rawData;
                Expression expression18 = JsonFieldResolver.resolveExpression(context, pointColorTemplate.color, jsonobject16, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
                return new PointColor(expression18, JsonFieldResolver.resolveExpression(context, pointColorTemplate.position, jsonobject16, "position", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, PointPositionValidators.positionValidator));
            // text is optional and value is required; both are strings.
            case 17: // '\021'
                TextValueTemplate textValueTemplate = (TextValueTemplate) template;
                JSONObject jsonobject17 = (JSONObject) rawData;
                Expression expression19 = JsonFieldResolver.resolveOptionalExpression(context, textValueTemplate.text, jsonobject17, "text", TypeHelpersKt.TYPE_HELPER_STRING);
                Expression expression20 = JsonFieldResolver.resolveExpression(context, textValueTemplate.value, jsonobject17, "value", TypeHelpersKt.TYPE_HELPER_STRING);
                return new TextValue(expression19, expression20);
            // Both fields fall back to ExpressionDefaults5 values, and orientation uses its own
            // type helper and DefaultTransform.ORIENTATION_PARSER.
            case 18: // '\022'
                DelimiterStyleTemplate delimiterTemplate = (DelimiterStyleTemplate) template;
                JSONObject jsonobject18 = (JSONObject) rawData;
                expression2 = JsonFieldResolver.resolveOptionalExpression(context, delimiterTemplate.color, jsonobject18, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT, ExpressionDefaults5.defaultColor);
                Expression expression21 = expression2;
                if (expression2 == null)
                    expression21 = ExpressionDefaults5.defaultColor;
                Expression expression22 = JsonFieldResolver.resolveOptionalExpression(context, delimiterTemplate.orientation, jsonobject18, "orientation", ExpressionDefaults5.orientationTypeHelper, DefaultTransform.ORIENTATION_PARSER, ExpressionDefaults5.defaultOrientation);
                if (expression22 == null)
                    expression22 = ExpressionDefaults5.defaultOrientation;
                return new DelimiterStyle(expression21, expression22);
            // unit has a default, and value is a required int checked by
            // FixedSizeDefaults.valueValidator.
            case 19: // '\023'
                FixedSizeTemplate fixedSizeTemplate = (FixedSizeTemplate) template;
                JSONObject jsonobject19 = (JSONObject) rawData;
                Expression expression23;
                expression23 = JsonFieldResolver.resolveOptionalExpression(context, fixedSizeTemplate.unit, jsonobject19, "unit", FixedSizeDefaults.unitTypeHelper, DefaultTransform.UNIT_PARSER, FixedSizeDefaults.defaultUnit);
                if (expression23 == null) {
                    expression23 = FixedSizeDefaults.defaultUnit;
                }
                Expression expression24;
                expression24 = JsonFieldResolver.resolveExpression(context, fixedSizeTemplate.value, jsonobject19, "value", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, FixedSizeDefaults.valueValidator);
                return new FixedSize(expression23, expression24);
            // description is optional, and type is a plain DescribedKind that falls back to
            // DescribedTypeDefaults.defaultType.
            case 20: // '\024'
                DescribedTypeTemplate describedtypetemplate1 = (DescribedTypeTemplate) template;
                JSONObject rawJson3 = (JSONObject) rawData;
                Expression descriptionField = JsonFieldResolver.resolveOptionalExpression(context, describedtypetemplate1.description, rawJson3, "description", TypeHelpersKt.TYPE_HELPER_STRING);
                DescribedKind typeField = (DescribedKind) JsonFieldResolver.resolveOptional(context, describedtypetemplate1.type, rawJson3, "type", DescribedKindParsers.PARSER);
                if (typeField == null)
                    typeField = DescribedTypeDefaults.defaultType;
                return new DescribedType(descriptionField, typeField);
            // is_enabled falls back to DefaultExpressions2.trueExpression, so EnabledState never
            // receives null.
            case 21: // '\025'
                EnabledTemplate enabledTemplate = (EnabledTemplate) template;
                JSONObject jsonobject20 = (JSONObject) rawData;
                expression2 = JsonFieldResolver.resolveOptionalExpression(context, enabledTemplate.isEnabled, jsonobject20, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, DefaultExpressions2.trueExpression);
                Expression expression25 = expression2;
                if (expression2 == null)
                    expression25 = DefaultExpressions2.trueExpression;
                return new EnabledState(expression25);
            // Any kind other than 0 to 21, negatives included, lands here. height and width are
            // both required ints with their own validators, and height is passed first.
            default:
                AspectSizeTemplate aspectTemplate = (AspectSizeTemplate) template;
                JSONObject jsonobject21 = (JSONObject) rawData;
                Expression expression26;
                expression26 = JsonFieldResolver.resolveExpression(context, aspectTemplate.height, jsonobject21, "height", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SdkFactory.heightValidator);
                Expression expression27;
                expression27 = JsonFieldResolver.resolveExpression(context, aspectTemplate.width, jsonobject21, "width", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, SdkFactory.widthValidator);
                return new DivInterpolator(expression26, expression27);
        }
    }
}
