/*
 * Describes a gradient template as a start offset, optional color stops and an optional index
 * list. It can compare two instances by their resolved values, each side evaluated with its own
 * resolver, and it caches a summed content hash. JSON output goes through the component's
 * GradientTemplateSerializer.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionList
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class GradientTemplateData(
    val startOffset: Expression<Long>,
    val stops: List<GradientStop>?,
    val indices: ExpressionList<Int>?
) : JSONSerializable, Hashable {

    companion object {
        private val START_OFFSET_DEFAULT_VALUE = Expression.constant(0L)
    }

    /**
     * Equality here depends on evaluated values, not on expression identity, so two different
     * expressions that resolve alike count as equal. Checks run in order: offset, then stops, then
     * indices, returning false at the first mismatch.
     */
    fun equalsResolved(other: GradientTemplateData?, e: ExpressionResolver, otherExpressionResolver: ExpressionResolver): Boolean {
        if (other == null) {
            return false
        }
        val otherIndices = other.indices
        if (startOffset.evaluate(e) != other.startOffset.evaluate(otherExpressionResolver)) {
            return false
        }
        val otherStops = other.stops
        val myStops = stops
        // Stops must be null on both sides, or non-null with equal size. Non-null lists are then
        // compared position by position on color and offset.
        if (myStops != null) {
            if (otherStops == null) {
                return false
            }
            if (myStops.size != otherStops.size) {
                return false
            }
            for (i in myStops.indices) {
                val otherStop = otherStops[i]
                val myStop = myStops[i]
                if (otherStop == null) {
                    return false
                }
                if (myStop.color.evaluate(e) != otherStop.color.evaluate(otherExpressionResolver)) {
                    return false
                }
                // Both offsets are converted to Double before comparing.
                if (myStop.offset.evaluate(e).toDouble() != otherStop.offset.evaluate(otherExpressionResolver).toDouble()) {
                    return false
                }
            }
        }
        else if (otherStops != null) {
            return false
        }

        val myIndices = indices
        if (myIndices != null) {
            // If this side's indices evaluate to null, the result is true only when the other side
            // has no index list at all. For example, mine evaluates to null and the other has a
            // list that also evaluates to null: the result is false.
            val myValues = myIndices.evaluate(e) ?: return otherIndices == null
            // If the other side has no list, or its list evaluates to null, the result is false.
            val otherValues = otherIndices?.evaluate(otherExpressionResolver) ?: return false
            if (myValues.size != otherValues.size) {
                return false
            }
            for (i in myValues.indices) {
                if(myValues[i] != otherValues[i]) return false
            }
            return true
        }

        // Reached only when this side has no index list, so the result is true only if the other
        // side has none either.
        return otherIndices == null
    }
    private var _hash: Int? = null

    /**
     * Computed once and cached. Each stop adds its own hash(), and a null stops list or null
     * indices adds 0.
     */
    override fun hash(): Int {
        _hash?.let { return it }

        var result = GradientTemplateData::class.hashCode() + startOffset.hashCode() + (stops?.sumOf { it.hash() } ?: 0) + (indices?.hashCode() ?: 0)
        _hash = result
        return result
    }

    override fun writeToJSON(): JSONObject {
        return (builtInParserComponent.P4.value as GradientTemplateSerializer).write(builtInParsingContext, this)
    }
}
