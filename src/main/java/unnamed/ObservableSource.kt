/*
 * Holds an optional alpha expression, a required item-spacing value and an optional transform, and
 * gives them a hash that is computed once and then cached. Serialization goes through the shared
 * X1 serializer.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.BuiltInParsingContext
import com.yandex.div.serialization.builtInParserComponent
import org.json.JSONObject

class ObservableSource : JSONSerializable, Hashable {

    constructor(alpha: Expression<Double>?, itemSpacing: DefaultTemplate, scrollMode: Transform?) {
        this.alpha = alpha
        this.itemSpacing = itemSpacing
        this.scrollMode = scrollMode
    }

    @JvmField
    var hashCache: Int? = null
    /**
     * The cache stays valid because all three inputs are vals; a null alpha or scrollMode adds 0,
     * so with both null the result is the class hash plus itemSpacing.hash().
     */
    override fun hash(): Int {
        hashCache?.let { return it }
        val result = ObservableSource::class.hashCode() + alpha.hashCode() + itemSpacing.hash() + (scrollMode?.hash() ?: 0)
        hashCache = result
        return result
    }

    override fun writeToJSON(): JSONObject {
        return builtInParserComponent.X1.value.serialize(BuiltInParsingContext, this)
    }

    companion object {
        private val defaultItemSpacing = DefaultTemplate.DEFAULT

        private val defaultScrollMode: Expression<Long> = Expression.constant(10L)
    }

    @JvmField
    val alpha: Expression<Double>?
    @JvmField
    val itemSpacing: DefaultTemplate
    @JvmField
    val scrollMode: Transform?
}
