/*
 * Shared static defaults for trigger parsing: a constant ON_CONDITION expression, a type helper
 * for TriggerMode and a range validator.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

abstract class TriggerDefaults {
    companion object {
        @JvmField
        val defaultTrigger: Expression<TriggerMode> =
            Expression.constant(TriggerMode.ON_CONDITION)

        /**
         * The helper's default is ON_CONDITION, and its check accepts any TriggerMode instance.
         */
        @JvmField
        val triggerTypeHelper: TypeHelper<TriggerMode> = TypeHelper.Companion.from(
            TriggerMode.ON_CONDITION
        ) { it is TriggerMode }

        @JvmField
        val triggerValidator: RangeValidator = RangeValidator(14)
    }
}
