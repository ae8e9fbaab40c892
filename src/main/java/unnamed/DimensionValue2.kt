/*
 * Pairs an integer size expression with an optional unit expression, serializes through the shared
 * parser component and memoizes a hash built from both.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class DimensionValue2(
    @JvmField val value: Expression<Long>,
    @JvmField val unit: Expression<SizeUnit>?
) : JSONSerializable, Hashable {

    @JvmField
    var cachedHash: Int? = null

    /**
     * The hash is a plain sum: class hash plus value hash plus unit hash, with 0 added when unit
     * is null. The first result is kept in cachedHash and returned on later calls, so setting
     * cachedHash back to null forces a recompute.
     */
    override fun hash(): Int {
        cachedHash?.let { return it }
        val hash = DimensionValue2::class.hashCode() + value.hashCode() + (unit?.hashCode() ?: 0)
        cachedHash = hash
        return hash
    }

    override fun writeToJSON(): JSONObject = builtInParserComponent
        .N5
        .value
        .toJson(builtInParsingContext, this)

    companion object {

        private val DEFAULT_UNIT = Expression.constant(SizeUnit.DP)

    }
}
