/*
 * Holds shared default values as a singleton: constant expressions, two fixed sets of edge insets,
 * empty container and separator values, type helpers paired with validators, and numbered field
 * validators. Kotlin builds every member once, on first access to the object, so all callers share
 * the same instances.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName", "PrivatePropertyName", "DEPRECATION")
object DefaultValues {
    val defaultAlpha: Expression<Double> = Expression.constant(1.0)
    val defaultPrimaryFlag: Expression<Boolean> = Expression.constant(false)
    val defaultSecondaryFlag: Expression<Boolean> = Expression.constant(false)
    val defaultContainer: ContainerValue = ContainerValue(ContainerParams(null, null, null))
    val defaultTertiaryFlag: Expression<Boolean> = Expression.constant(false)
    val defaultOffset: Expression<Long> = Expression.constant(0L)
    val defaultColor: Expression<Int> = Expression.constant(335544320)

    val defaultInsets: EdgeInsets = EdgeInsets(
        Expression.constant(0L),
        Expression.constant(12L),
        Expression.constant(12L),
        Expression.constant(0L)
    )

    val defaultEnabled: Expression<Boolean> = Expression.constant(true)

    /**
     * Differs from defaultInsets only in its first value, 8 instead of 0; the other three values
     * match.
     */
    val defaultPadding: EdgeInsets = EdgeInsets(
        Expression.constant(8L),
        Expression.constant(12L),
        Expression.constant(12L),
        Expression.constant(0L)
    )

    val defaultVisibility: Expression<Visibility> = Expression.constant(Visibility.VISIBLE)
    val defaultSeparator: SeparatorValue = SeparatorValue(SizeValue(null, null, null))

    /**
     * Each of these two helpers is built from the full list of its enum's constants plus a
     * validator from ValidatorRefs.
     */
    val nTypeHelper: TypeHelper<*> = TypeHelper.from(ArrayUtils.toList(NType.values()), ValidatorRefs.nTypeValidator)
    val oTypeHelper: TypeHelper<*> = TypeHelper.from(ArrayUtils.toList(OType.values()), ValidatorRefs.oTypeValidator)
    /**
     * Unlike the two helpers above, this one is built from the single value VISIBLE instead of a
     * list.
     */
    val visibilityType: TypeHelper<*> = TypeHelper.from(Visibility.VISIBLE, ValidatorRefs.visibilityValidator)

    /**
     * Six validators follow, each a FieldValidator built with one of the numbers 12 through 17.
     */
    val validatorOf12: FieldValidator = FieldValidator(12)

    val validatorOf13: FieldValidator = FieldValidator(13)

    val validatorOf14: FieldValidator = FieldValidator(14)

    val validatorOf15: FieldValidator = FieldValidator(15)

    val validatorOf16: FieldValidator = FieldValidator(16)

    val validatorOf17: FieldValidator = FieldValidator(17)
}
