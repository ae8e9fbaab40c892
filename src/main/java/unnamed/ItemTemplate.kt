/*
 * Holds a JSON template's fields as parsed Field wrappers: two optional delay expressions and five
 * required numeric expressions. Serialization is not written here; it goes to the built-in parser
 * component's ItemTemplateParser together with the built-in parsing context, so changing the JSON
 * shape means changing that parser rather than this class.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext

import org.json.JSONObject

class ItemTemplate(
        val startDelay: Field<Expression<Long>?>,
        val endDelay: Field<Expression<Long>?>,
        val offsetX: Field<Expression<Long>>,
        val offsetY: Field<Expression<Long>>,
        val radius: Field<Expression<Long>>,
        val alpha: Field<Expression<Long>>,
        val scale: Field<Expression<Long>>
): JSONSerializable, JsonTemplate<Any> {

    /**
     * Fetches the parser from the built-in component and casts it; if that entry is not an
     * ItemTemplateParser, the cast throws before anything is written.
     */
    override fun writeToJSON(): JSONObject {
        val value = getBuiltInParserComponent().Z2.value as ItemTemplateParser
        val builtInParsingContext: ParsingContext = getBuiltInParsingContext()
        return value.serialize(builtInParsingContext, this)
    }

    companion object {
        init {
            Expression.constant(0L)
            Expression.constant(0L)
            Expression.constant(0L)
            Expression.constant(0L)
            Expression.constant(SizeUnit.DP)
        }
    }
}
