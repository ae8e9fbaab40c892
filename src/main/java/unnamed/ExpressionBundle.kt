/*
 * Bundles optional expressions and nested specs, keeps a hash summed from its parts, serializes
 * itself through the built-in parser component, and compares itself with another bundle by value.
 * Comparison evaluates each side's expressions with that side's own resolver, so bundles built
 * from different expressions can still match.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext
import org.json.JSONObject

class ExpressionBundle(
    val duration: Expression<Long>?,
    val scale: EdgeInsets?,
    val enabled: Expression<Boolean>,
    val border: NumericExpressionsHolder?,
    val shadow: ShadowSpec?
) : JSONSerializable, Hashable {
    /**
     * Holds hash() once computed; null until the first call.
     */
    private var _hash: Int? = null

    override fun hash(): Int {
        if (_hash == null) {
            // Starts from the class hash and adds each part's; an absent part adds 0. The two
            // expressions use hashCode, the nested specs their own hash().
            var result = ExpressionBundle::class.hashCode()
            result += duration?.hashCode() ?: 0
            result += scale?.hash() ?: 0
            result += enabled.hashCode()
            result += border?.hash() ?: 0
            result += shadow?.hash() ?: 0
            _hash = result
        }
        return _hash!!
    }

    override fun writeToJSON(): JSONObject {
        return getBuiltInParserComponent().L1.value.serialize(getBuiltInParsingContext(), this)
    }
    fun isEquivalentTo(other: ExpressionBundle?, resolver: ExpressionResolver, oResolver: ExpressionResolver): Boolean {
        // A part that is null on this side matches only a null on the other side; two null
        // durations compare equal.
        if (other == null) return false
        return duration?.evaluate(resolver) == other.duration?.evaluate(oResolver)
                && (scale?.isEquivalentTo(other.scale, resolver, oResolver) ?: (other.scale == null))
                && enabled.evaluate(resolver) == other.enabled.evaluate(oResolver)
                && (border?.isResolvedEqual(other.border, resolver, oResolver) ?: (other.border == null))
                && (shadow?.isEquivalentTo(other.shadow, resolver, oResolver) ?: (other.shadow == null))
    }

    companion object {
        init {
            Expression.constant(false)
        }
    }
}
