/*
 * Holds shared constants: a constant PARTIAL payment-type expression, a SizedPool of 24, and a
 * PARTIAL-defaulted type helper checked by PaymentTypeValidator.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

object ExpressionConstants {
    val partialExpression: Expression<PaymentType> = Expression.constant(PaymentType.PARTIAL)
    val validator: SizedPool = SizedPool(24)
    val partialTypeHelper: TypeHelper<PaymentType> = TypeHelper.from(PaymentType.PARTIAL, PaymentTypeValidator.INSTANCE)
}
