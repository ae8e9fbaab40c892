/*
 * Shared unit defaults: a constant DP expression, a type helper that defaults to DP and checks
 * values with UnitValues.unitCheck, and FieldValidator(24).
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

interface UnitDefaults2 {
    companion object {
        @JvmField
        val defaultUnit: Expression<Units> = Expression.constant(Units.DP)
        @JvmField
        val unitTypeHelper = TypeHelper.from(
            Units.DP,
            UnitValues.unitCheck
        )
        @JvmField
        val unitValidator = FieldValidator(24)
    }
}
