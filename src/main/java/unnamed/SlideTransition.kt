/*
 * Describes a slide transition with an optional distance and expressions for duration, edge,
 * easing and start delay. It offers a memoized hash and JSON output through a shared parser.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.BuiltInParserComponent
import com.yandex.div.serialization.BuiltInParsingContext

import org.json.JSONObject

class SlideTransition(
    @JvmField val distance: Dimension?,
    @JvmField val duration: Expression<Long>,
    @JvmField val edge: Expression<JsonUtils>,
    @JvmField val interpolator: Expression<EasingType>,
    @JvmField val startDelay: Expression<Long>,
) : JSONSerializable, Hashable {
    @JvmField
    var _hash: Int? = null

    /**
     * The first call adds the class hash to each field's hash and stores the total in _hash. Later
     * calls return the stored value without recomputing it.
     */
    override fun hash(): Int {
        _hash?.let { return it }
        val emptyNameHash = SlideTransition::class.hashCode()
        // A missing distance adds 0, so a null distance and a distance whose hash is 0 give the
        // same total.
        val distanceHash = distance?.hash() ?: 0
        val durationHash = duration.hashCode()
        val edgeHash = edge.hashCode()
        val interpolatorHash = interpolator.hashCode()
        val startDelayHash = startDelay.hashCode()
        // The additions wrap on Int overflow, and a wrapped total is still a usable hash.
        var result = emptyNameHash + distanceHash
        result += durationHash
        result += edgeHash
        result += interpolatorHash
        result += startDelayHash
        _hash = result
        return result
    }

    override fun writeToJSON(): JSONObject {
        // The value in BuiltInParserComponent.b7 must be a SlideTransitionJsonParser, or the cast
        // throws ClassCastException.
        return (BuiltInParserComponent.b7.value as SlideTransitionJsonParser)
            .serialize(BuiltInParsingContext, this)
    }

    companion object {
        /**
         * Constant defaults are 200 for duration, the BOTTOM edge, EASE_IN_OUT easing and a start
         * delay of 0.
         */
        private val DURATION_DEFAULT = Expression.constant(200L)
        private val EDGE_DEFAULT = Expression.constant(JsonUtils.BOTTOM)
        private val INTERPOLATOR_DEFAULT = Expression.constant(EasingType.EASE_IN_OUT)
        private val START_DELAY_DEFAULT = Expression.constant(0L)
    }
}
