/*
 * Holds one shared constant expression that always evaluates to true.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

abstract class DefaultExpressions2 {

    companion object {
        @JvmField
        val TRUE_EXPRESSION: Expression<Boolean> = Expression.constant(true)
    }
}
