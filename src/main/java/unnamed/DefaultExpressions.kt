/*
 * Holds one shared constant expression that always evaluates to false.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

internal object DefaultExpressions {
    val FALSE_EXPRESSION: Expression<Boolean> = Expression.constant(false)
}
