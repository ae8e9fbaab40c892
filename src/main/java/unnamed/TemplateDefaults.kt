/*
 * Holds shared defaults as top-level values, created once when the file's class is first loaded.
 * They are constant expressions, holder objects built from null or default arguments, type helpers
 * each tied to a property key, and six IntValidator instances. Every reference is a val, so each
 * is assigned once and shared by all readers.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

val defaultColor: Expression<Int> = Expression.constant(16768096)
val defaultScaleMultiplier: Expression<Double> = Expression.constant(1.3)
val defaultAlpha: Expression<Double> = Expression.constant(1.0)
val defaultScaleType: Expression<ScaleType> = Expression.constant(ScaleType.SCALE)
val defaultPadding: ButtonBorderHolder = ButtonBorderHolder(BorderArgs(null, null, null))
val defaultHintColor: Expression<Int> = Expression.constant(865180853)
val defaultOpacity: Expression<Double> = Expression.constant(0.5)
val defaultBorder: TransitionHolder = TransitionHolder(TransitionArgs(null, TransitionArgs.DEFAULT_START,
	TransitionArgs.DEFAULT_MIDDLE, TransitionArgs.DEFAULT_END, null))
val defaultDuration: DefaultTemplate = DefaultTemplate(Expression.constant(15L))
val defaultVisibility: Expression<ShapeValue> = Expression.constant(ShapeValue.VISIBLE)
val defaultSize: SizeHolder = SizeHolder(SizeValue(null, null, null))
/**
 * Built from the first declared constant of ColorValue, so reordering that enum changes what is
 * passed here; the same holds for DimensionValue below.
 */
val horizontalAlignmentTypeHelper: TypeHelper<ColorValue> = TypeHelper.Companion.from(
	ColorValue.values().first(), PropertyKeys.HORIZONTAL_ALIGNMENT)
val verticalAlignmentTypeHelper: TypeHelper<DimensionValue> = TypeHelper.Companion.from(
	DimensionValue.values().first(), PropertyKeys.VERTICAL_ALIGNMENT)
val scaleTypeHelper: TypeHelper<ScaleType> = TypeHelper.Companion.from(ScaleType.SCALE, PropertyKeys.SCALE_TYPE)
val visibilityTypeHelper: TypeHelper<ShapeValue> = TypeHelper.Companion.from(ShapeValue.VISIBLE, PropertyKeys.VISIBILITY)
/**
 * The six validators differ only in the integer they are given, and each is one shared instance.
 */
val firstIntValidator: IntValidator = IntValidator(18)
val secondIntValidator: IntValidator = IntValidator(19)
val thirdIntValidator: IntValidator = IntValidator(20)
val fourthIntValidator: IntValidator = IntValidator(21)
val fifthIntValidator: IntValidator = IntValidator(22)
val sixthIntValidator: IntValidator = IntValidator(23)
