/*
 * Holds the pivot coordinates and duration of a transition. It computes a cached hash from them
 * and serializes itself through a shared parser.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.BuiltInParserComponent
import com.yandex.div.serialization.BuiltInParsingContext

import org.json.JSONObject

class PivotTransitionTemplate(
    @JvmField val pivotX: SpacingValue,
    @JvmField val duration: Expression<Long>,
    @JvmField val pivotY: SpacingValue,
) : JSONSerializable, Hashable {
    @JvmField
    var _hash: Int? = null

    /**
     * The hash is computed once and stored in _hash. Since every field is val, later calls return
     * the same sum.
     */
    override fun hash(): Int {
        _hash?.let { return it }
        val emptyNameHash = PivotTransitionTemplate::class.hashCode()
        val pivotXHash = pivotX.hash()
        val durationHash = duration.hashCode()
        val pivotYHash = pivotY.hash()
        // The sum wraps silently on Int overflow. Because addition ignores order, swapping the
        // pivotX and pivotY values gives the same hash.
        var result = emptyNameHash + pivotXHash
        result += durationHash
        result += pivotYHash
        _hash = result
        return result
    }

    override fun writeToJSON(): JSONObject {
        // The value in BuiltInParserComponent.U7 must be a PivotTransitionTemplateJsonParser, or
        // the cast throws ClassCastException.
        return (BuiltInParserComponent.U7.value as PivotTransitionTemplateJsonParser)
            .serialize(BuiltInParsingContext, this)
    }

    companion object {
        private val PIVOT_X_DEFAULT = Expression.constant(12L)
        private val PIVOT_Y_DEFAULT = Expression.constant(12L)
    }
}
