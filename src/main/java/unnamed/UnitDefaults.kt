package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

abstract class UnitDefaults {

    companion object {
        /**
         * Shared defaults are built once on first use of the class.
         */
        val wrapper: ParserWrapper = ParserWrapper(ValueHolder())
        val dpUnit: Expression<Units> = Expression.constant(Units.DP)
        /**
         * Defaults are DP units at scale 1.0.
         */
        val oneScale: Expression<Double> = Expression.constant(1.0)
        val unitTypeHelper = TypeHelper.from(Units.DP, Assertions.INSTANCE)
        val validatorHolder: ValidatorHolder = ValidatorHolder(5)
    }
}
