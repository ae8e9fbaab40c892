/*
 * A template with name, value and rule expression fields whose JSON form is produced entirely by a
 * parser taken from the shared parser component.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class FieldsTemplate(val nameField: Field<Expression<String>>, val valueField: Field<Expression<String>>, val ruleField: Field<Expression<String>>) : JSONSerializable, JsonTemplate<Any> {

    companion object {
        private val defaultNumber = Expression.constant(0L)
    }

    override fun writeToJSON(): JSONObject {
        // The component value is cast to FieldsTemplateParser, so the call fails if that entry
        // holds any other type.
        return (builtInParserComponent.Q4.value as FieldsTemplateParser).serialize(builtInParsingContext, this)
    }
}
