/*
 * Holds a template made of 59 optional fields, one per JSON property, and turns itself back into
 * JSON by handing itself to a writer taken from the built-in parser component. The class does no
 * parsing or checking of its own; it only keeps the fields it is constructed with. The companion
 * builds constant expressions once, when the class is loaded.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext
import org.json.JSONObject

/**
 * Every field is a nullable Field with an unfixed type argument, so readers must check for null
 * and cast the content themselves. JvmField exposes each one to Java as a plain public field with
 * no getter.
 */
class TextTemplate(
	@JvmField val alpha: Field<*>?,
	@JvmField val capitalizationMode: Field<*>?,
	@JvmField val color: Field<*>?,
	@JvmField val dimensionType: Field<*>?,
	@JvmField val elevation: Field<*>?,
	@JvmField val extendableValue: Field<*>?,
	@JvmField val fontWeight: Field<*>?,
	@JvmField val kind: Field<*>?,
	@JvmField val margins: Field<*>?,
	@JvmField val namedNamed: Field<*>?,
	@JvmField val namedValue: Field<*>?,
	@JvmField val opacity: Field<*>?,
	@JvmField val padding: Field<*>?,
	@JvmField val radii: Field<*>?,
	@JvmField val radii2: Field<*>?,
	@JvmField val radii3: Field<*>?,
	@JvmField val radii4: Field<*>?,
	@JvmField val radii5: Field<*>?,
	@JvmField val radii6: Field<*>?,
	@JvmField val rating: Field<*>?,
	@JvmField val rating2: Field<*>?,
	@JvmField val rating3: Field<*>?,
	@JvmField val rating4: Field<*>?,
	@JvmField val text: Field<*>?,
	@JvmField val text2: Field<*>?,
	@JvmField val value: Field<*>?,
	@JvmField val value2: Field<*>?,
	@JvmField val value3: Field<*>?,
	@JvmField val value4: Field<*>?,
	@JvmField val value5: Field<*>?,
	@JvmField val background: Field<*>?,
	@JvmField val border: Field<*>?,
	@JvmField val columnSpan: Field<*>?,
	@JvmField val focus: Field<*>?,
	@JvmField val fontFamily: Field<*>?,
	@JvmField val fontSize: Field<*>?,
	@JvmField val fontSizeUnit: Field<*>?,
	@JvmField val height: Field<*>?,
	@JvmField val hintColor: Field<*>?,
	@JvmField val hintText: Field<*>?,
	@JvmField val id: Field<*>?,
	@JvmField val isEnabled: Field<*>?,
	@JvmField val keyboardType: Field<*>?,
	@JvmField val letterSpacing: Field<*>?,
	@JvmField val lineHeight: Field<*>?,
	@JvmField val maxLength: Field<*>?,
	@JvmField val maxVisibleLines: Field<*>?,
	@JvmField val paddings: Field<*>?,
	@JvmField val rowSpan: Field<*>?,
	@JvmField val selectAllOnFocus: Field<*>?,
	@JvmField val textColor: Field<*>?,
	@JvmField val tooltips: Field<*>?,
	@JvmField val transform: Field<*>?,
	@JvmField val transitionIn: Field<*>?,
	@JvmField val transitionOut: Field<*>?,
	@JvmField val visibility: Field<*>?,
	@JvmField val visibilityAction: Field<*>?,
	@JvmField val visibilityActions: Field<*>?,
	@JvmField val width: Field<*>?,
) : JSONSerializable, JsonTemplate {

	companion object {
		// Default value expressions, created once when the class is loaded.
		init {
			Expression.constant(1.0)
			Expression.constant(CapitalizationMode.AUTO)
			Expression.constant(ImeAction.DEFAULT)
			Expression.constant(12L)
			Expression.constant(Units.SP)
			Expression.constant(1929379840)
			Expression.constant(true)
			Expression.constant(KeyboardType.MULTI_LINE_TEXT)
			Expression.constant(0.0)
			Expression.constant(false)
			Expression.constant(ColorValue.START)
			Expression.constant(DimensionValue.CENTER)
			Expression.constant(-16777216)
			Expression.constant(ShapeValue.VISIBLE)
		}
	}

	// Delegates all work: the built-in parser component's H4 value is cast to TemplateWriter and
	// given the built-in parsing context together with this template. The cast throws if H4 holds
	// a value of another type.
	override fun writeToJSON(): JSONObject {
		return (getBuiltInParserComponent().H4.value as TemplateWriter).serialize(
            getBuiltInParsingContext(),
            this
        )
	}
}
