/*
 * Holds two div expressions as a value that can be serialized to JSON and hashed. writeToJSON
 * delegates to the built-in parser component's ExpressionSerializer with the built-in parsing
 * context.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionPair implements JSONSerializable, Hashable {
    public final Expression firstExpression;
    public final Expression secondExpression;
    /**
     * Null until hash() first runs. After that call, hash() returns this stored value without
     * recomputing it.
     */
    public Integer cachedHash;

    @Override // com.yandex.div.data.Hashable
    public int hash() {
        Number num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // Because the hash is a plain sum, swapping the two expressions gives the same value. For
        // example, class hash 10 with expression hashes 3 and 5 yields 18 either way.
        int iHashCode = ReflectionSupport.factory.getOrCreateKotlinClass(ExpressionPair.class).hashCode() + this.firstExpression.hashCode() + this.secondExpression.hashCode();
        this.cachedHash = Integer.valueOf(iHashCode);
        return iHashCode;
    }

    public ExpressionPair(Expression expression, Expression expression2) {
        this.firstExpression = expression;
        this.secondExpression = expression2;
    }

    @Override
    public JSONObject writeToJSON() {
        ExpressionSerializer serializer = (ExpressionSerializer) BuiltInParserKt.getBuiltInParserComponent().T.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        return serializer.serialize(context, this);
    }
}
