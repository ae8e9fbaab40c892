/*
 * Holds shared defaults and validators for expression-based properties, each created once in the
 * companion and exposed as a static field for Java callers. Constant defaults come from
 * Expression.constant, the TypeHelper entries pair a default enum value with a check, and the
 * RangeValidator entries differ only in their constructor argument.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

abstract class ExpressionDefaults2 {
    companion object {
        @JvmField
        val DEFAULT_ALPHA = Expression.constant(1.0)

        @JvmField
        val DEFAULT_FALSE = Expression.constant(false)

        @JvmField
        val DEFAULT_ZERO_SIZE = ZeroSizeWrapper(SizeSpec(null, null, null))

        /**
         * Holds a Boolean constant false, the same value as DEFAULT_ITALIC and DEFAULT_UNDERLINE.
         */
        @JvmField
        val DEFAULT_FONT_WEIGHT = Expression.constant(false)

        @JvmField
        val DEFAULT_ITALIC = Expression.constant(false)

        @JvmField
        val DEFAULT_UNDERLINE = Expression.constant(false)

        @JvmField
        val DEFAULT_SCALE_TYPE = Expression.constant(ImageScale.FIT)

        @JvmField
        val DEFAULT_VISIBILITY = Expression.constant(Visibility.VISIBLE)

        @JvmField
        val DEFAULT_BORDER = BorderWrapper(IoSizeValue(null, null, null))

        /**
         * Uses the first EnumOrder value as the default; VISIBILITY_VALIDATOR below does the same
         * with the first ScaleOrder value.
         */
        @JvmField
        val UNIT_TYPE_VALIDATOR = TypeHelper.from(
                ArrayHelpers.first(EnumOrder.values()),
                TransitionTrigger.enumOrderCheck)

        @JvmField
        val VISIBILITY_VALIDATOR = TypeHelper.from(
                ArrayHelpers.first(ScaleOrder.values()),
                TransitionTrigger.scaleOrderCheck)

        @JvmField
        val SCALE_VALIDATOR = TypeHelper.from(
                ImageScale.FIT,
                VisibilityConverter.imageScaleCheck)

        @JvmField
        val VISIBILITY_VALIDATOR_2 = TypeHelper.from(
                Visibility.VISIBLE,
                VisibilityConverter.visibilityCheck)

        @JvmField
        val POSITIVE_INT_VALIDATOR = RangeValidator(15)

        @JvmField
        val NON_NEGATIVE_INT_VALIDATOR = RangeValidator(16)

        @JvmField
        val POSITIVE_DOUBLE_VALIDATOR = RangeValidator(17)

        @JvmField
        val NON_NEGATIVE_DOUBLE_VALIDATOR = RangeValidator(18)

        @JvmField
        val NON_EMPTY_STRING_VALIDATOR = RangeValidator(19)
    }

}
