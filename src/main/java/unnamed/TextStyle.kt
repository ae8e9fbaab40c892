/*
 * Text style whose properties are expressions, which become concrete values only when evaluated
 * against an ExpressionResolver. equalsResolved compares two styles by evaluating each side with
 * its own resolver, and nests into TextShadow for the offset. hash adds up the property hashes
 * once and keeps the sum in cachedHash. writeToJSON hands serialization to the built-in parser
 * component.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext
import org.json.JSONObject

class TextStyle(
    val fontFamily: Expression<String>?,
    val fontSize: Expression<Long>,
    val fontSizeUnit: Expression<SizeUnit>,
    val fontVariationSettings: Expression<JSONObject>?,
    val fontWeight: Expression<FontWeight>?,
    val fontWeightValue: Expression<Long>?,
    val letterSpacing: Expression<Double>,
    val offset: TextShadow?,
    val textColor: Expression<Int>
): JSONSerializable, Hashable {

    /**
     * Stays null until hash() first runs. Every property is a val, so the stored sum is reused on
     * later calls.
     */
    var cachedHash: Int? = null

    /**
     * Compares evaluated values, not expression objects, so two different expressions that resolve
     * to the same value match. A null other gives false, and the && chain stops evaluating at the
     * first mismatch.
     */
    fun equalsResolved(other: TextStyle?, resolver: ExpressionResolver, otherResolver: ExpressionResolver): Boolean {
        if (other == null) return false
        return fontFamily?.evaluate(resolver) == other.fontFamily?.evaluate(otherResolver) &&
                fontSize.evaluate(resolver) == other.fontSize.evaluate(otherResolver) &&
                fontSizeUnit.evaluate(resolver) == other.fontSizeUnit.evaluate(otherResolver) &&
                fontVariationSettings?.evaluate(resolver) == other.fontVariationSettings?.evaluate(otherResolver) &&
                fontWeight?.evaluate(resolver) == other.fontWeight?.evaluate(otherResolver) &&
                fontWeightValue?.evaluate(resolver) == other.fontWeightValue?.evaluate(otherResolver) &&
                letterSpacing.evaluate(resolver) == other.letterSpacing.evaluate(otherResolver) &&
                (if (offset != null) offset.equalsResolved(other.offset, resolver, otherResolver) else other.offset == null) &&
                textColor.evaluate(resolver) == other.textColor.evaluate(otherResolver)
    }

    override fun hash(): Int {
        val hash = cachedHash
        if (hash != null) return hash

        // Adds the class hash to each property hash. Absent optional properties add 0, and the
        // offset adds its own hash() result.
        val result = TextStyle::class.hashCode() +
                (fontFamily?.hashCode() ?: 0) + fontSize.hashCode() + fontSizeUnit.hashCode() +
                (fontVariationSettings?.hashCode() ?: 0) + (fontWeight?.hashCode() ?: 0) +
                (fontWeightValue?.hashCode() ?: 0) + letterSpacing.hashCode() +
                (offset?.hash() ?: 0) + textColor.hashCode()
        cachedHash = result
        return result
    }

    override fun writeToJSON(): JSONObject {
        // Serializes through the component's h7 serializer, using the built-in parsing context.
        return getBuiltInParserComponent().h7.value.serialize(getBuiltInParsingContext(), this)
    }

    companion object {
        init {
            Expression.constant(12L)
            Expression.constant(SizeUnit.SP)
            Expression.constant(0.0)
            Expression.constant(-16777216)
        }
    }
}
