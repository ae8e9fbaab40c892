/*
 * Holds accessibility settings as expressions plus a border style, and compares two instances by
 * evaluating each expression with a resolver for each side. hash() adds the class hash to each
 * field's hashCode, counting null fields as 0, and stores the sum in cachedHash on the first call.
 * writeToJSON hands the instance to ExpressionSerializer with the built-in parsing context.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class AccessibilityData(val label: Expression<String>?, val hint: Expression<String>?, val isChecked: Expression<Boolean>?, val mode: Expression<DisplayMode>, val isVisible: Expression<Boolean>, val description: Expression<String>?, val border: ItemStyle) : JSONSerializable, Hashable {
    /**
     * Null until hash() first runs, then holds the computed sum; no code here clears it.
     */
    var cachedHash: Int? = null

    companion object {
        /**
         * Runs once when the class loads and builds constant expressions for DisplayMode.DEFAULT
         * and false; the results are not stored here.
         */
        init {
            Expression.constant(DisplayMode.DEFAULT)
            Expression.constant(false)
        }
    }

    /**
     * resolver evaluates this instance and otherResolver evaluates other. A nullable field matches
     * when both sides are null or both evaluate equal. Checks stop at the first mismatch, so later
     * expressions are not evaluated. border is compared with == and does not use the resolvers.
     */
    fun equalsWithResolvers(other: AccessibilityData?, resolver: ExpressionResolver, otherResolver: ExpressionResolver): Boolean {
        if (other == null) {
            return false
        }
        val thisLabel = this.label?.evaluate(resolver)
        val otherLabel = other.label?.evaluate(otherResolver)
        if (thisLabel == otherLabel) {
            val thisHint = this.hint?.evaluate(resolver)
            if (thisHint == other.hint?.evaluate(otherResolver)) {
                val thisChecked = this.isChecked?.evaluate(resolver)
                if (thisChecked == other.isChecked?.evaluate(otherResolver)) {
                    if (mode.evaluate(resolver) == other.mode.evaluate(otherResolver)) {
                        if (isVisible.evaluate(resolver) == other.isVisible.evaluate(otherResolver)) {
                            val thisDescription = this.description?.evaluate(resolver)
                            if (thisDescription == other.description?.evaluate(otherResolver)) {
                                if (this.border == other.border) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun hash(): Int {
        val classHash: Int
        val withLabel: Int
        val withHint: Int
        val withChecked: Int
        val withMode: Int
        val withVisible: Int
        // Any later call returns the stored value, so changes to what the expressions resolve to
        // never alter the hash.
        if (this.cachedHash != null) {
            return this.cachedHash!!.toInt()
        } else {
            // Plain Int addition, so large sums wrap around without error. For example, with
            // label, hint, isChecked and description all null, the hash is the class hash plus the
            // hashCode of mode, isVisible and border.
            classHash = AccessibilityData::class.hashCode()
            withLabel = classHash + (if (this.label != null) this.label.hashCode() else 0)
            withHint = withLabel + (if (this.hint != null) this.hint.hashCode() else 0)
            withChecked = withHint + (if (this.isChecked != null) this.isChecked.hashCode() else 0)
            withMode = withChecked + this.mode.hashCode()
            withVisible = withMode + this.isVisible.hashCode()
            val withDescription = withVisible + (if (this.description != null) this.description.hashCode() else 0)
            val result = withDescription + this.border.hashCode()
            this.cachedHash = result
            return result
        }
    }

    override fun writeToJSON(): JSONObject {
        builtInParserComponent.H.value as ExpressionSerializer
        return ExpressionSerializer.serialize(builtInParsingContext, this)
    }
}
