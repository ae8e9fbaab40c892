/*
 * Template holding three parsed fields that writes itself to JSON by passing itself, with the
 * built-in parsing context, to a serializer taken from the shared parser component.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class ExpressionTemplate(
    @JvmField val firstField: Field<*>,
    @JvmField val secondField: Field<*>,
    @JvmField val thirdField: Field<*>) : JSONSerializable, JsonTemplate<JSONSerializable> {

    /**
     * The serializer decides how the three fields appear in the JSON; this class adds nothing of
     * its own.
     */
    override fun writeToJSON(): JSONObject =
        (builtInParserComponent.h2.value as ExpressionTemplateParser).serialize(builtInParsingContext, this)

    companion object {
        private val TRUE = Expression.constant(true)
    }
}
