/*
 * Base for a value that is either a PlainVariant or an IntegerVariant, serialized to JSON by the
 * built-in parser's serializer. hash and equalsWithResolvers branch on which variant this is, and
 * any other subclass goes to DispatchHelper.throwNoWhenMatched.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class DivHashableBase implements JSONSerializable, Hashable {

    /**
     * Null until hash first runs; afterwards hash returns it without recomputing.
     */
    public Integer cachedHash;


    @Override
    public final JSONObject writeToJSON() {
        return ((VariantSerializer) BuiltInParserKt.getBuiltInParserComponent().v2.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

    @Override public final int hash() {
        Integer hash = cachedHash;
        if (hash != null) return hash;
        // The result is the Kotlin class's hash plus the wrapped value's hash, so same-variant
        // instances hash equal when their values do.
        int hashCode = KotlinReflection.factory
                .getOrCreateKotlinClass(this.getClass()).hashCode();

        int innerHash;
        if (this instanceof PlainVariant) {
            innerHash = ((PlainVariant) this).value.hash();
        } else if (this instanceof IntegerVariant) {
            innerHash = ((IntegerVariant) this).value.hash();
        } else {
            DispatchHelper.throwNoWhenMatched();
            return 0;
        }
        int result = hashCode + innerHash;
        this.cachedHash = result;
        return result;
    }

    /**
     * A null other gives false; otherwise the result depends on this's variant and the kind of
     * value the other wraps.
     */
    public final boolean equalsWithResolvers(
            DivHashableBase other,
            ExpressionResolver thisResolver,
            ExpressionResolver otherResolver
    ) {
        if (other == null) return false;
        if (this instanceof PlainVariant) {
            Object value;
            if (other instanceof PlainVariant) {
                value = ((PlainVariant) other).value;
            } else if (other instanceof IntegerVariant) {
                value = ((IntegerVariant) other).value;
            } else {
                DispatchHelper.throwNoWhenMatched();
                return false;
            }
            // For a plain this, any other whose wrapped value is a PlainValue counts as equal; the
            // values themselves are not compared.
            return value instanceof PlainValue;
        } else if (this instanceof IntegerVariant) {
            IntegerVariant thisValue = (IntegerVariant) this;

            Object otherValue;
            if (other instanceof PlainVariant) {
                otherValue = ((PlainVariant) other).value;
            } else if (other instanceof IntegerVariant) {
                otherValue = ((IntegerVariant) other).value;
            } else {
                DispatchHelper.throwNoWhenMatched();
                return false;
            }

            IntegerValue otherIntValue = (otherValue instanceof IntegerValue) ? (IntegerValue) otherValue : null;

            if (otherIntValue == null) return false;

            // Each side is evaluated with its own resolver and compared as a long, so two
            // expressions that both resolve to 5 are equal; a non-Number result throws
            // ClassCastException.
            long thisVal = ((Number) thisValue.value.expression.evaluate(thisResolver)).longValue();
            long otherVal = ((Number) otherIntValue.expression.evaluate(otherResolver)).longValue();

            return thisVal == otherVal;
        } else {
            DispatchHelper.throwNoWhenMatched();
            return false;
        }
    }
}
