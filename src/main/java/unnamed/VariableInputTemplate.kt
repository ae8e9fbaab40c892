/*
 * Holds a variable input's template fields and writes them to JSON itself, field by field, using
 * the built-in parsing context.
 */
package unnamed

import com.yandex.div.internal.parser.JsonFieldParser
import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext

import org.json.JSONObject

class VariableInputTemplate(
    val allowEmpty: Field<Expression<Boolean>>,
    val labelId: Field<Expression<String>>,
    val variable: Field<Variable>,
) : JSONSerializable, JsonTemplate {

    override fun writeToJSON(): JSONObject {
        // the serializer is requested from the component, the fields are written here directly
        builtInParserComponent.w4.value
        val context = builtInParsingContext
        val json = JSONObject()
        // Keys are snake_case: allowEmpty goes under allow_empty and labelId under label_id, both
        // as expression fields, while variable is written as a plain field.
        JsonFieldParser.writeExpressionField(context, json, "allow_empty", allowEmpty)
        JsonFieldParser.writeExpressionField(context, json, "label_id", labelId)
        JsonFieldParser.writeField(context, json, "variable", variable)
        return json
    }

    companion object {
        /**
         * Constant default of false for allowEmpty.
         */
        private val ALLOW_EMPTY_DEFAULT_VALUE = Expression.constant(false)
    }
}
