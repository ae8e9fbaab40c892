/*
 * JSON template with two untyped fields. It serializes itself by passing itself to a serializer
 * taken from the built-in parser component, together with the built-in parsing context, rather
 * than by writing its fields directly.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext

import org.json.JSONObject

class SerializableTemplate(
    @JvmField val labelField: Field<*>,
    @JvmField val valueField: Field<*>
) : JSONSerializable, JsonTemplate<JSONSerializable> {

    override fun writeToJSON(): JSONObject {
        val component = getBuiltInParserComponent().p8.value
        val context = getBuiltInParsingContext()
        return component.serialize(context, this)
    }

    companion object {
        init {
            // Runs once when the companion is initialized; the resulting constant expression is
            // not stored.
            Expression.constant(true)
        }
    }
}
