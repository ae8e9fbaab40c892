/*
 * Holds the six animation properties of a template as unresolved fields, each wrapping an
 * expression for easing, start and end value, duration, start delay or the repeat flag.
 * Serialization is not done here: writeToJSON hands the whole object, with builtInParsingContext,
 * to a serializer taken from builtInParserComponent.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class AnimationTemplate2(
    @JvmField val interpolator: Field<Expression<EasingType>>,
    @JvmField val startValue: Field<Expression<Double>>,
    @JvmField val endValue: Field<Expression<Double>>,
    @JvmField val duration: Field<Expression<Double>>,
    @JvmField val startDelay: Field<Expression<Double>>,
    @JvmField val repeat: Field<Expression<Boolean>>,
) : JSONSerializable, JsonTemplate<JSONSerializable> {

    /**
     * The JSON output depends entirely on that shared serializer, and nothing is cached in this
     * class between calls.
     */
    override fun writeToJSON(): JSONObject =
        builtInParserComponent.o5.value.toJson(builtInParsingContext, this)

    /**
     * Constant fallbacks: EASE_IN_OUT easing, 1.0 for every numeric property and false for repeat.
     */
    private companion object {
        private val INTERPOLATOR_DEFAULT_VALUE = Expression.constant(EasingType.EASE_IN_OUT)
        private val START_VALUE_DEFAULT_VALUE = Expression.constant(1.0)
        private val END_VALUE_DEFAULT_VALUE = Expression.constant(1.0)
        private val DURATION_DEFAULT_VALUE = Expression.constant(1.0)
        private val START_DELAY_DEFAULT_VALUE = Expression.constant(1.0)
        private val REPEAT_DEFAULT_VALUE = Expression.constant(false)
    }
}
