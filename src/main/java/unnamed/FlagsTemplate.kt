/*
 * Holds three boolean expression fields as a JSON template and serializes itself by passing itself
 * to a shared parser.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.BuiltInParserComponent
import com.yandex.div.serialization.BuiltInParsingContext

import org.json.JSONObject

class FlagsTemplate(
    @JvmField val enabled: Field<Expression<Boolean>>,
    @JvmField val visible: Field<Expression<Boolean>>,
    @JvmField val focusable: Field<Expression<Boolean>>,
) : JSONSerializable, JsonTemplate<Flags> {
    /**
     * The value held by BuiltInParserComponent.B0 is cast to FlagsJsonParser, and a value of any
     * other type throws ClassCastException.
     */
    override fun writeToJSON(): JSONObject {
        return (BuiltInParserComponent.B0.value as FlagsJsonParser)
            .serialize(BuiltInParsingContext, this)
    }

    companion object {
        private val FOCUSABLE_DEFAULT_VALUE =
            Expression.constant(true)
    }
}
