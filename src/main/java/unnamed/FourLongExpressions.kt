/*
 * Holds four long-valued expressions as a JSON-serializable, hashable value, and the companion
 * gives each one a constant-zero default. writeToJSON delegates to a serializer taken from the
 * built-in parser component, using the built-in parsing context. hash adds the class hash to the
 * four expressions' hashes and keeps the sum in cachedHash for later calls.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class FourLongExpressions(
    @JvmField val firstExpr: Expression<Long>,
    @JvmField val secondExpr: Expression<Long>,
    @JvmField val thirdExpr: Expression<Long>,
    @JvmField val fourthExpr: Expression<Long>
) : JSONSerializable, Hashable {

    companion object {
        val FIRST_DEFAULT = Expression.constant(0L)
        val SECOND_DEFAULT = Expression.constant(0L)
        val THIRD_DEFAULT = Expression.constant(0L)
        val FOURTH_DEFAULT = Expression.constant(0L)
    }

    /**
     * Stays null until hash() first runs, and the expression fields are never reassigned, so the
     * stored sum stays valid.
     */
    @JvmField
    var cachedHash: Int? = null

    override fun writeToJSON(): JSONObject {
        val component = builtInParserComponent.E.value as FourLongExpressionsSerializer
        val ctx: ParsingContext = builtInParsingContext
        return component.serialize(ctx, this)
    }

    override fun hash(): Int {
        val cached = this.cachedHash
        if (cached != null) return cached

        // Because the parts are summed, swapping any two expressions gives the same hash.
        var hash = FourLongExpressions::class.hashCode()
        hash += firstExpr.hashCode()
        hash += secondExpr.hashCode()
        hash += thirdExpr.hashCode()
        hash += fourthExpr.hashCode()
        this.cachedHash = hash
        return hash
    }
}
