/*
 * Holds shared constant expressions: a fixed color value, a horizontal orientation default, and a
 * type helper that checks orientation values with DefaultTransform.orientationValidator.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

public object ExpressionDefaults5 {
    public val defaultColor:Expression<Int> = Expression.constant(0x14000000,)

    public val defaultOrientation:Expression<Orientation> = Expression.constant(Orientation.HORIZONTAL,)

    public val orientationTypeHelper:TypeHelper<Orientation> = TypeHelper.from(Orientation.HORIZONTAL,
        DefaultTransform.orientationValidator,)
}
