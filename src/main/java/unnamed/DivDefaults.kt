/*
 * Collects shared, immutable defaults in one object: constant expressions for use when a property
 * is absent, type helpers built from an enum default plus a type check, and preset validator and
 * converter instances. Everything is created once, when the object is first accessed, in
 * declaration order.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

object DivDefaults {
    @JvmField val defaultAlpha: Expression<Double> = Expression.constant(1.0)
    /**
     * Declared before the fields that read it, because members of an object initialize top to
     * bottom; the same enum value then backs both the constant expression and the matching
     * TypeHelper default.
     */
    private val alignmentStart = ItemAlignment.START
    @JvmField val defaultAlignmentStart: Expression<ItemAlignment> = Expression.constant(alignmentStart)
    @JvmField val defaultDuration: Expression<Long> = Expression.constant(0L)
    @JvmField val defaultBorder: ButtonBorderHolder = ButtonBorderHolder(BorderParams(null, null, null))
    @JvmField val defaultMargin: Expression<Long> = Expression.constant(8L)
    private val horizontal = LayoutOrientation.HORIZONTAL
    @JvmField val defaultOrientation: Expression<LayoutOrientation> = Expression.constant(horizontal)
    @JvmField val defaultVisible: Expression<Boolean> = Expression.constant(false)
    private val defaultScaleMode = ScaleMode.DEFAULT
    @JvmField val defaultScaleType: Expression<ScaleMode> = Expression.constant(defaultScaleMode)
    private val noWrap = WrapMode.NONE
    @JvmField val defaultWrapMode: Expression<WrapMode> = Expression.constant(noWrap)
    private val visible = ShapeValue.VISIBLE
    @JvmField val defaultVisibility: Expression<ShapeValue> = Expression.constant(visible)
    @JvmField val defaultTransitionIn: SizeHolder = SizeHolder(SizeParams(null, null, null))

    private val typeHelpers = TypeHelper.Companion
    /**
     * The default is whichever constant HorizontalAlignment declares first, and the lambda accepts
     * any value that is a HorizontalAlignment instance.
     */
    @JvmField val typeAlignmentStart: TypeHelper<HorizontalAlignment> = typeHelpers.from(HorizontalAlignment.values().first()) { it is HorizontalAlignment }
    @JvmField val typeAlignmentEnd: TypeHelper<VerticalAlignment> = typeHelpers.from(VerticalAlignment.values().first()) { it is VerticalAlignment }
    @JvmField val typeAlignmentCenter: TypeHelper<ItemAlignment> = typeHelpers.from(alignmentStart) { it is ItemAlignment }
    @JvmField val typeOrientation: TypeHelper<LayoutOrientation> = typeHelpers.from(horizontal) { it is LayoutOrientation }
    @JvmField val typeScaleType: TypeHelper<ScaleMode> = typeHelpers.from(defaultScaleMode) { it is ScaleMode }
    @JvmField val typeWrapMode: TypeHelper<WrapMode> = typeHelpers.from(noWrap) { it is WrapMode }
    @JvmField val typeVisibility: TypeHelper<ShapeValue> = typeHelpers.from(visible) { it is ShapeValue }

    /**
     * Each validator is a DivValidators instance set up by the integer passed in; the checks
     * themselves are defined in DivValidators.
     */
    @JvmField val validatorAlpha: DivValidators = DivValidators(26)
    @JvmField val validatorDuration: DivValidators = DivValidators(27)
    @JvmField val validatorMargin: DivValidators = DivValidators(28)
    @JvmField val validatorBorder: DivValidators = DivValidators(29)

    /**
     * Likewise, each converter is a DivConverters instance selected by its integer, created once
     * and shared by every caller.
     */
    @JvmField val toFloatConverter: DivConverters = DivConverters(0)
    @JvmField val toIntConverter: DivConverters = DivConverters(1)
    @JvmField val toLongConverter: DivConverters = DivConverters(2)
    @JvmField val toStringConverter: DivConverters = DivConverters(3)
}
