/*
 * Holds a key expression, a placeholder expression and an optional regex expression. hash()
 * memoizes a hash of the three, and writeToJSON writes them under the field names "key",
 * "placeholder" and "regex" using the shared parsing context.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.internal.parser.JsonExpressionParser
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class ExpressionKeyValueTemplate(val key: Expression<String>, val placeholder: Expression<String>, val regex: Expression<String>?) : JSONSerializable, Hashable {

    /**
     * Stays null until the first call to hash(). After that, the stored value is returned without
     * recomputing it.
     */
    var cachedHash: Int? = null

    companion object {
        private val defaultPlaceholder = Expression.constant("_")
    }

    override fun hash(): Int {
        cachedHash?.let { return it }
        // Adds the class hash to the hash of each component, and an absent regex adds 0. Because
        // addition does not depend on order, swapping key and placeholder gives the same sum.
        val i = ExpressionKeyValueTemplate::class.hashCode() + key.hashCode() + placeholder.hashCode() + (regex?.hashCode() ?: 0)
        cachedHash = i
        return i
    }

    override fun writeToJSON(): JSONObject {
        builtInParserComponent.t3.value
        val context = builtInParsingContext
        val json = JSONObject()
        JsonExpressionParser.writeExpression(context, json, "key", key)
        JsonExpressionParser.writeExpression(context, json, "placeholder", placeholder)
        JsonExpressionParser.writeExpression(context, json, "regex", regex)
        return json
    }
}
