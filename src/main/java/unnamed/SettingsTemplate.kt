/*
 * A template with eleven unresolved fields that serializes itself through the TemplateSerializer
 * from the built-in parser component.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class SettingsTemplate(val enabled: Field<*>, val duration: Field<*>, val endValue: Field<*>, val startValue: Field<*>, val interpolator: Field<*>, val id: Field<*>, val items: Field<*>, val name: Field<*>, val repeatCount: Field<*>, val startDelay: Field<*>, val tag: Field<*>) : JSONSerializable, JsonTemplate<JSONSerializable> {

    companion object {
        /**
         * Runs once when the class loads and builds constant expressions for true, 1, 800 and 50;
         * the results are not stored here.
         */
        init {
            Expression.constant(true)
            Expression.constant(1L)
            Expression.constant(800L)
            Expression.constant(50L)
        }
    }

    override fun writeToJSON(): JSONObject {
        return (builtInParserComponent.u9.value as TemplateSerializer).serialize(builtInParsingContext, this)
    }
}
