/*
 * Base for a value that is either an expression variant or a literal variant. It serializes itself
 * through the shared built-in parser component and compares and hashes itself according to its
 * variant. matches resolves each side with its own resolver. hash adds the Kotlin class hash to
 * the held value's hash and caches the sum in cachedHash, so later calls skip that work. Any
 * subclass other than these two variants hits the no-match error in matches and hash.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class DivSerializableValue implements JSONSerializable, Hashable {
    public Integer cachedHash;

    @Override
    public final JSONObject writeToJSON() {
        // Serialization uses the serializer that the parser component's k3 value holds, passing it
        // the built-in parsing context and this instance.
        return ((ValueJsonSerializer) BuiltInParserKt.getBuiltInParserComponent().k3.getValue()).serializeValue(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

    public final boolean matches(DivSerializableValue other, ExpressionResolver resolver, ExpressionResolver otherResolver) {
        if (other == null) {
            return false;
        } else {
            if (this instanceof ExpressionVariant) {
                ExpressionVariant variant = (ExpressionVariant) this;
                Object otherValue;
                // The other side's payload is taken from whichever variant it is; a third kind
                // raises the no-match error.
                if (other instanceof ExpressionVariant) {
                    otherValue = ((ExpressionVariant) other).value;
                } else {
                    if (!(other instanceof LiteralVariant)) {
                        DispatchHelper.throwNoWhenMatched();
                        return false;
                    }

                    otherValue = ((LiteralVariant) other).value;
                }

                NumberExpression number;
                if (otherValue instanceof NumberExpression) {
                    number = (NumberExpression) otherValue;
                } else {
                    number = null;
                }

                // Only a number expression on the other side can match. Both expressions are
                // evaluated, each with its own resolver, and compared as longs, so 3.0 equals 3
                // and, because longValue truncates, 3.7 also equals 3.
                if (number != null) {
                    return ((Number) variant.value.expression.evaluate(resolver)).longValue() == ((Number) number.expression.evaluate(otherResolver)).longValue();
                } else {
                    return false;
                }
            } else if (this instanceof LiteralVariant) {
                Object otherValue;
                if (other instanceof ExpressionVariant) {
                    otherValue = ((ExpressionVariant) other).value;
                } else {
                    if (!(other instanceof LiteralVariant)) {
                        DispatchHelper.throwNoWhenMatched();
                        return false;
                    }

                    otherValue = ((LiteralVariant) other).value;
                }

                LiteralValue literal;
                if (otherValue instanceof LiteralValue) {
                    literal = (LiteralValue) otherValue;
                } else {
                    literal = null;
                }

                // A literal matches any other side whose payload is a LiteralValue; the literal
                // contents themselves are not compared.
                return literal != null;
            } else {
                DispatchHelper.throwNoWhenMatched();
                return false;
            }
        }
    }

    @Override
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached;
        } else {
            // On the first call the hash starts from the hash of the runtime class's Kotlin class
            // object, so the variant type contributes to the result alongside the payload.
            cached = ReflectionFactory.factory.getOrCreateKotlinClass(this.getClass()).hashCode();
            int hash;
            if (this instanceof ExpressionVariant) {
                hash = ((ExpressionVariant) this).value.hash();
            } else {
                if (!(this instanceof LiteralVariant)) {
                    DispatchHelper.throwNoWhenMatched();
                    return 0;
                }

                hash = ((LiteralVariant) this).value.hash();
            }

            // Example: a class hash of 10 plus a value hash of 5 stores and returns 15, and the
            // int sum may wrap on overflow. This method never clears the cache, so a payload
            // changed after the first call keeps the old hash.
            hash = cached + hash;
            this.cachedHash = hash;
            return hash;
        }
    }
}
