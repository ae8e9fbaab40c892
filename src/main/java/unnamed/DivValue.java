/*
 * Models a value that is either an array of nested values or an expression specification, and
 * gives it structural comparison, a cached hash and JSON output. isEquivalent and hash each branch
 * on the two concrete subclasses, ArrayValue and ExpressionValue, and send any other subclass to a
 * no-match handler. Serialization is delegated to a shared built-in serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;

import java.util.List;

import org.json.JSONObject;

public abstract class DivValue implements JSONSerializable, Hashable {

    /**
     * Null until the first hash() call, then reused; it is never cleared, so content must not
     * change after hashing.
     */
    public Integer cachedHash;

    /**
     * Arrays match when they have equal length and each pair of elements matches recursively;
     * expressions match when duration, interpolator and start delay, each evaluated with its own
     * side's resolver, agree. A null other gives false.
     */
    public final boolean isEquivalent(DivValue other, ExpressionResolver thisResolver,
                                      ExpressionResolver otherResolver) {
        if (other == null) {
            return false;
        }
        if (this instanceof ArrayValue) {
            ArrayValue thisArray = (ArrayValue) this;
            Object otherValue;
            if (other instanceof ArrayValue) {
                otherValue = ((ArrayValue) other).array;
            } else {
                if (!(other instanceof ExpressionValue)) {
                    DispatchHelper.throwNoWhenMatched();
                    return false;
                }
                otherValue = ((ExpressionValue) other).expression;
            }

            ArrayData otherList;
            // A payload that is not ArrayData, such as an expression spec, makes an array compared
            // with a non-array false.
            if (otherValue instanceof ArrayData) {
                otherList = (ArrayData) otherValue;
            } else {
                otherList = null;
            }
            if (otherList == null) {
                return false;
            }
            List thisItems = thisArray.array.items;
            List otherItems = otherList.items;
            // A length mismatch is settled before any element is evaluated.
            if (thisItems.size() != otherItems.size()) {
                return false;
            }
            int index = 0;
            for (Object element : thisItems) {
                int nextIndex = index + 1;
                // The index can only turn negative if the counter wraps past the int range.
                if (index < 0) {
                    CollectionUtils2.throwCountOverflow();
                    throw null;
                }
                // Elements are cast to DivValue, so both lists must hold DivValue items.
                DivValue otherElement = (DivValue) otherItems.get(index);
                if (!((DivValue) element).isEquivalent(otherElement, thisResolver, otherResolver)) {
                    return false;
                }
                index = nextIndex;
            }
            return true;
        }
        if (!(this instanceof ExpressionValue)) {
            DispatchHelper.throwNoWhenMatched();
            return false;
        }
        ExpressionValue thisExpression = (ExpressionValue) this;
        Object otherValue;
        if (other instanceof ArrayValue) {
            otherValue = ((ArrayValue) other).array;
        } else {
            if (!(other instanceof ExpressionValue)) {
                DispatchHelper.throwNoWhenMatched();
                return false;
            }
            otherValue = ((ExpressionValue) other).expression;
        }

        ExpressionSpec otherExpressionSpec;
        // An array payload here yields null and therefore false.
        if (otherValue instanceof ExpressionSpec) {
            otherExpressionSpec = (ExpressionSpec) otherValue;
        } else {
            otherExpressionSpec = null;
        }
        if (otherExpressionSpec == null) {
            return false;
        }
        ExpressionSpec thisExpressionSpec = thisExpression.expression;
        // Numbers are compared as longs and the interpolators by reference; durations 300 and 300
        // with the same interpolator but delays 0 and 50 give false.
        return ((Number) thisExpressionSpec.duration.evaluate(thisResolver)).longValue() == ((Number) otherExpressionSpec.duration.evaluate(otherResolver)).longValue()
                && thisExpressionSpec.interpolator.evaluate(thisResolver) == otherExpressionSpec.interpolator.evaluate(otherResolver)
                && ((Number) thisExpressionSpec.startDelay.evaluate(thisResolver)).longValue() == ((Number) otherExpressionSpec.startDelay.evaluate(otherResolver)).longValue();
    }

    @Override
    public final int hash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        // Combines the Kotlin class hash with the content hash, so equal content in the two
        // subclasses usually hashes differently; a class hash of 10 plus content 5 gives 15, which
        // is cached.
        int classHash = Reflection.factory.getOrCreateKotlinClass(this.getClass()).hashCode();
        int contentHash;
        if (this instanceof ArrayValue) {
            contentHash = ((ArrayValue) this).array.hash();
        } else {
            if (!(this instanceof ExpressionValue)) {
                DispatchHelper.throwNoWhenMatched();
                return 0;
            }
            contentHash = ((ExpressionValue) this).expression.hash();
        }

        int result = classHash + contentHash;
        this.cachedHash = result;
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The serializer is fetched lazily from the shared parser component and applied with the
        // built-in parsing context.
        return ((DivValueJsonEntity) BuiltInParserKt.getBuiltInParserComponent().U1.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

}
