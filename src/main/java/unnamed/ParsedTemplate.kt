/*
 * Defines a template of seven Field values that serializes itself to JSON by handing itself and
 * the built-in parsing context to MobileTemplateWriter.serialize. The companion builds two
 * constant expressions when the class is first initialized.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class MobileTemplate(
    val animatorFieldList: Field<*>,
    val imageWithMediaFieldList: Field<*>,
    val imageWithTextFieldList: Field<*>,
    val roundTextFieldList: Field<*>,
    val thinGridFieldList: Field<*>,
    val squareGridFieldList: Field<*>,
    val mediumGridFieldList: Field<*>,
) : JSONSerializable, JsonTemplate<MobileData> {

    override fun writeToJSON(): JSONObject {
        val value = builtInParserComponent.I.value as MobileTemplateWriter
        val context: ParsingContext = builtInParsingContext
        // The output depends only on this instance's fields and the shared built-in context.
        return MobileTemplateWriter.serialize(context, this)
    }

    companion object {

        init {
            Expression.constant(ColorMode.DEFAULT)
            Expression.constant(false)
        }
    }
}
