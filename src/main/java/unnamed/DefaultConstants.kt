/*
 * Holds one shared DefaultTemplate wrapping the constant expression 15L.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

object DefaultConstants {

    val defaultDuration = DefaultTemplate(Expression.constant(15L))
}
