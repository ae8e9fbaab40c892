/*
 * Holds one image template as fifty-five Field<*> values and turns it into JSON through a
 * serializer taken from builtInParserComponent. The class has no logic of its own: writeToJSON
 * hands the whole object to that serializer, which decides how each field appears in the output.
 * The companion keeps fixed constant expressions and an enum default alongside the class.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.BuiltInParsingContext
import com.yandex.div.serialization.builtInParserComponent
import org.json.JSONObject

/**
 * Every field is typed Field<*>, so the compiler does not check which value type each one carries;
 * the serializer that reads them must agree with what the creator stored. All are vals, fixed at
 * construction.
 */
class DivImageTemplate(
    @JvmField val alphaField: Field<*>,
    @JvmField val durationField: Field<*>,
    @JvmField val interpolatorField: Field<*>,
    @JvmField val startDelayField: Field<*>,
    @JvmField val scaleField: Field<*>,
    @JvmField val visibleField: Field<*>,
    @JvmField val gravityXField: Field<*>,
    @JvmField val gravityYField: Field<*>,
    @JvmField val fadeField: Field<*>,
    @JvmField val borderField: Field<*>,
    @JvmField val clipField: Field<*>,
    @JvmField val colorField: Field<*>,
    @JvmField val filterField: Field<*>,
    @JvmField val visibilityField: Field<*>,
    @JvmField val widthField: Field<*>,
    @JvmField val heightField: Field<*>,
    @JvmField val marginField: Field<*>,
    @JvmField val paddingField: Field<*>,
    @JvmField val rotationField: Field<*>,
    @JvmField val pivotXField: Field<*>,
    @JvmField val pivotYField: Field<*>,
    @JvmField val urlField: Field<*>,
    @JvmField val previewField: Field<*>,
    @JvmField val placeholderField: Field<*>,
    @JvmField val scaleTypeField: Field<*>,
    @JvmField val wrapModeField: Field<*>,
    @JvmField val tintField: Field<*>,
    @JvmField val tintModeField: Field<*>,
    @JvmField val lineHeightField: Field<*>,
    @JvmField val letterSpacingField: Field<*>,
    @JvmField val maxLinesField: Field<*>,
    @JvmField val ellipsisField: Field<*>,
    @JvmField val strokeField: Field<*>,
    @JvmField val radiusField: Field<*>,
    @JvmField val shadowField: Field<*>,
    @JvmField val elevationField: Field<*>,
    @JvmField val ratioField: Field<*>,
    @JvmField val aspectField: Field<*>,
    @JvmField val captionField: Field<*>,
    @JvmField val hintField: Field<*>,
    @JvmField val actionField: Field<*>,
    @JvmField val targetField: Field<*>,
    @JvmField val tagField: Field<*>,
    @JvmField val typeField: Field<*>,
    @JvmField val nameField: Field<*>,
    @JvmField val titleField: Field<*>,
    @JvmField val subtitleField: Field<*>,
    @JvmField val textField: Field<*>,
    @JvmField val valueField: Field<*>,
    @JvmField val sizeField: Field<*>,
    @JvmField val lengthField: Field<*>,
    @JvmField val countField: Field<*>,
    @JvmField val extraFieldA: Field<*>,
    @JvmField val extraFieldB: Field<*>,
    @JvmField val extraFieldC: Field<*>
) : JSONSerializable, JsonTemplate {

    // BuiltInParsingContext is passed as the context and this instance as the value, so the JSON
    // shape is set by the Y3 serializer, not by this method.
    override fun writeToJSON(): JSONObject {
        return builtInParserComponent.Y3.value.serialize(BuiltInParsingContext, this)
    }

    // Created once, when the class is first loaded; the values are private, so nothing outside
    // this class reads them directly.
    companion object {
        private val defaultContentAlignment = ContentAlignment.DEFAULT

        /**
         * Each default is built with Expression.constant, so it evaluates to the same value every
         * time and depends on no variable.
         */
        private val defaultFilterDelay: Expression<Long> = Expression.constant(100L)
        private val defaultPreviewBase64Scale: Expression<Double> = Expression.constant(0.6)
        private val defaultAlpha: Expression<AlignMode> = Expression.constant(AlignMode.FADE)
        private val defaultAspectRatio: Expression<Double> = Expression.constant(1.0)
        private val defaultRatio: Expression<Double> = Expression.constant(1.0)
        private val defaultStartInclusive: Expression<Boolean> = Expression.constant(true)
        private val defaultFilterCount: Expression<HorizontalAlignment> = Expression.constant(HorizontalAlignment.CENTER)
        private val glowColor: Expression<VerticalAlignment> = Expression.constant(VerticalAlignment.CENTER)
        private val defaultVisibility: Expression<Boolean> = Expression.constant(false)
        private val defaultWrapMode: Expression<Int> = Expression.constant(335544320)
        private val alphaTemplate: Expression<Boolean> = Expression.constant(false)
        private val defaultScale: Expression<ImageScale> = Expression.constant(ImageScale.FILL)
        private val defaultScaleType: Expression<BlendMode> = Expression.constant(BlendMode.SOURCE_IN)
        private val defaultTint: Expression<ShapeValue> = Expression.constant(ShapeValue.VISIBLE)
    }
}
