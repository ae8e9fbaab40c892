/*
 * Holds one constant Expression wrapping false, created once as a shared default.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

object ExpressionDefaults3 {
    val defaultFalse = Expression.constant(false)
}
