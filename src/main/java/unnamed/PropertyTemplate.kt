/*
 * Holds four template fields and turns itself into JSON by handing itself, with the built-in
 * parsing context, to the shared Template that the built-in parser component supplies.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class PropertyTemplate(
    @JvmField
    val setting1: Field<*>,
    @JvmField
    val factor: Field<*>,
    @JvmField
    val colorStyle: Field<*>,
    @JvmField
    val value: Field<*>
) : JSONSerializable, JsonTemplate<Any> {
    /**
     * The Template is fetched from the parser component on every call, so nothing about the
     * serializer is kept in this object.
     */
    override fun writeToJSON(): JSONObject =
        (builtInParserComponent.r3.value as Template).serialize(builtInParsingContext, this)

    private companion object {
        private val ADD_STRATEGY_DEFAULT_VALUE = Expression.constant(false)
    }
}
