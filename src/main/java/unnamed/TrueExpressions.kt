/*
 * Holds one shared constant expression that evaluates to true.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

abstract class TrueExpressions {
    companion object {
        @JvmField
        val ALWAYS_TRUE = Expression.constant(true)
    }
}
