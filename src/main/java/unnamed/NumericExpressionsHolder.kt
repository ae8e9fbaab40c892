/*
 * Holds a double, a long and an int expression plus a nested holder, and the companion gives
 * constant defaults for the three numbers. writeToJSON delegates to a serializer taken from the
 * built-in parser component. isResolvedEqual evaluates both sides and compares the values,
 * recursing into the nested holder. hash caches the sum of the class hash, the three expressions'
 * hashes and the nested holder's hash.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class NumericExpressionsHolder(
    @JvmField val doubleExpr: Expression<Double>,
    @JvmField val longExpr: Expression<Long>,
    @JvmField val intExpr: Expression<Int>,
    @JvmField val innerSet: NestedExpressionsHolder
) : JSONSerializable, Hashable {

    @JvmField
    var cachedHash: Int? = null

    companion object {
        val DOUBLE_EXPR_DEFAULT = Expression.constant(0.19)
        val LONG_EXPR_DEFAULT = Expression.constant(2L)
        val INT_EXPR_DEFAULT = Expression.constant(0)
    }

    override fun writeToJSON(): JSONObject {
        return (builtInParserComponent.M6.value as NumericExpressionsHolderSerializer).serialize(builtInParsingContext, this)
    }

    /**
     * Compares resolved values, not expressions, so a constant 2 and an expression that resolves
     * to 2 count as equal. Each side uses its own resolver, a null other gives false, and && stops
     * at the first mismatch.
     */
    fun isResolvedEqual(other: NumericExpressionsHolder?, resolver: ExpressionResolver, otherResolver: ExpressionResolver): Boolean {
        other ?: return false
        return this.doubleExpr.evaluate(resolver).toDouble() == other.doubleExpr.evaluate(otherResolver).toDouble() &&
            this.longExpr.evaluate(resolver).toLong() == other.longExpr.evaluate(otherResolver).toLong() &&
            this.intExpr.evaluate(resolver).toInt() == other.intExpr.evaluate(otherResolver).toInt() &&
            this.innerSet.isResolvedEqual(other.innerSet, resolver, otherResolver)
    }

    override fun hash(): Int {
        val cached = this.cachedHash
        if (cached != null) return cached

        var hash = NumericExpressionsHolder::class.hashCode()
        hash += this.doubleExpr.hashCode()
        hash += this.longExpr.hashCode()
        hash += this.intExpr.hashCode()
        // The nested holder adds its hash() result, not its hashCode().
        hash += this.innerSet.hash()
        this.cachedHash = hash
        return hash
    }
}
