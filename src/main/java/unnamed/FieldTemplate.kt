/*
 * Holds a request template with three expression fields: the HTTP method, the URL and the data. It
 * serializes itself to JSON through the built-in parser component, using the built-in parsing
 * context.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class FieldTemplate(
    val method: Field<Expression<HttpMethod>>,
    val url: Field<Expression<String>>,
    val data: Field<Expression<String>>
) : JSONSerializable, JsonTemplate<Any> {

    override fun writeToJSON(): JSONObject {
        // Serialization is handed entirely to builtInParserComponent, with this template as the
        // value.
        return builtInParserComponent.T0.value.toJson(builtInParsingContext, this)
    }

    companion object {
        init {
            // Default method expression, built when the class is loaded
            Expression.constant(HttpMethod.POST)
        }
    }
}
