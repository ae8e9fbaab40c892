/*
 * Combines an alpha expression, a content value and a boolean expression. hash() memoizes its sum
 * in cachedHash, and writeToJSON delegates to the ItemSerializer from the built-in parser
 * component.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class ValueWithBinding(val alpha: Expression<Double>, val content: ContentValue, val value: Expression<Boolean>) : JSONSerializable, Hashable {
    var cachedHash: Int? = null

    override fun hash(): Int {
        val classHash: Int
        val withAlpha: Int
        val withContent: Int
        if (this.cachedHash != null) {
            return this.cachedHash!!.toInt()
        } else {
            classHash = ValueWithBinding::class.hashCode()
            withAlpha = classHash + this.alpha.hashCode()
            // content contributes through its own hash() rather than hashCode, so its value is
            // part of this sum. Once cachedHash is set, later changes to content's hash are not
            // seen.
            withContent = withAlpha + this.content.hash()
            val result = withContent + this.value.hashCode()
            this.cachedHash = result
            return result
        }
    }

    override fun writeToJSON(): JSONObject {
        return (builtInParserComponent.A0.value as ItemSerializer).serialize(builtInParsingContext, this)
    }

    companion object {
        /**
         * Builds a constant true expression when the class loads; the result is not stored here.
         */
        init {
            Expression.constant(true)
        }
    }
}
