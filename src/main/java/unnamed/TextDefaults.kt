/*
 * Collects shared constants for text parsing: constant default expressions, TypeHelper instances
 * that pair an enum default with an is-check for the accepted type, and validator and pool
 * instances built from small integer arguments. Everything is created once, when the object is
 * first accessed, and then shared by every reader.
 */
package unnamed

import android.graphics.Color
import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

object TextDefaults {
    /**
     * The ValuesType helpers default to the first declared enum constant, so reordering
     * HorizontalAlignment or VerticalAlignment changes them. horizontalAlignmentType and
     * verticalAlignmentType instead fix START and CENTER.
     */
    val horizontalAlignmentValuesType = TypeHelper.from(HorizontalAlignment.values().first()) { it is HorizontalAlignment }
    val verticalAlignmentValuesType = TypeHelper.from(VerticalAlignment.values().first()) { it is VerticalAlignment }
    val scaleDefault = Expression.constant(1.0)

    val autoModeType = TypeHelper.from(AutoSizeMode.AUTO) { it is AutoSizeMode }
    val autoModeDefault = Expression.constant(AutoSizeMode.AUTO)

    val fontWeightType = TypeHelper.from(DefaultMode.DEFAULT) { it is DefaultMode }
    val fontWeightDefault = Expression.constant(DefaultMode.DEFAULT)

    val fontSizeDefault = Expression.constant(12L)

    val fontSizeUnitType = TypeHelper.from(SizeUnit.SP) { it is SizeUnit }
    val fontSizeUnitDefault = Expression.constant(SizeUnit.SP)

    val shadowDefault = ButtonBorderHolder(BorderArgs(null, null, null))

    val textColorAlphaDefault = Expression.constant(0x73000000)

    val visibleDefault = Expression.constant(true)

    val multiLineModeType = TypeHelper.from(TextType.MULTI_LINE_TEXT) { it is TextType }
    val multiLineModeDefault = Expression.constant(TextType.MULTI_LINE_TEXT)

    /**
     * Same rule as above: the default is FontStyle's first declared constant.
     */
    val fontStyleValuesType = TypeHelper.from(FontStyle.values().first()) { it is FontStyle }
    val letterSpacingDefault = Expression.constant(0.0)

    val italicDefault = Expression.constant(false)

    val horizontalAlignmentType = TypeHelper.from(HorizontalAlignment.START) { it is HorizontalAlignment }
    val horizontalAlignmentDefault = Expression.constant(HorizontalAlignment.START)

    val verticalAlignmentType = TypeHelper.from(VerticalAlignment.CENTER) { it is VerticalAlignment }
    val verticalAlignmentDefault = Expression.constant(VerticalAlignment.CENTER)

    val textColorDefault = Expression.constant(Color.BLACK)

    val visibilityType = TypeHelper.from(Visibility.VISIBLE) { it is Visibility }
    val visibilityDefault = Expression.constant(Visibility.VISIBLE)

    val borderDefault = SizeHolder(SizeValue(null, null, null))
    /**
     * These validators differ only by the integer given to IntValidator; keep each number with its
     * field when editing.
     */
    val scaleValidator = IntValidator(24)
    val fontSizeValidator = IntValidator(25)
    val letterSpacingValidator = IntValidator(26)
    val alphaValidator = IntValidator(27)
    val colorValidator = IntValidator(28)
    val visibilityValidator = IntValidator(29)

    val stringValidator0 = SizedPool(0)
    val stringValidator1 = SizedPool(1)
    val stringValidator2 = SizedPool(2)
}
