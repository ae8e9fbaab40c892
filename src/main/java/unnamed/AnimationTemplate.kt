/*
 * Holds an animation's eight settings as template fields, each wrapping an expression, with
 * endValue the only one whose expression may yield null. Writing to JSON goes through
 * builtInParserComponent.r1 with the built-in parsing context rather than field by field.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext

import org.json.JSONObject

class AnimationTemplate(
    val duration: Field<Expression<Long>>,
    val interpolator: Field<Expression<EasingType>>,
    val startDelay: Field<Expression<Long>>,
    val endValue: Field<Expression<Double?>>,
    val scaleFrom: Field<Expression<Double>>,
    val scaleTo: Field<Expression<Double>>,
    val pivotX: Field<Expression<Long>>,
    val pivotY: Field<Expression<Long>>
) : JSONSerializable, JsonTemplate<JSONSerializable> {

    override fun writeToJSON(): JSONObject {
        return builtInParserComponent.r1.value.serialize(builtInParsingContext, this)
    }


    companion object {
        /**
         * Constant defaults for three of the settings: a duration of 300, the SPRING easing and a
         * start delay of 0.
         */
        private val DURATION_DEFAULT_VALUE = Expression.constant(300L)
        private val INTERPOLATOR_DEFAULT_VALUE = Expression.constant(EasingType.SPRING)
        private val START_DELAY_DEFAULT_VALUE = Expression.constant(0L)
    }
}
