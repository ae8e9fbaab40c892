/*
 * Pairs an expression with a hashable value, caches a hash over both, and serializes itself
 * through the shared built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class ExpressionEntity implements Hashable, JSONSerializable {
    // cached result of hash()
    public Integer _hash;
    public final Expression pdf;
    public final HashableValue value;

    public ExpressionEntity(Expression expression, HashableValue value) {
        this.pdf = expression;
        this.value = value;
    }

    @Override
    public final int hash() {
        // The first call computes and stores the hash; later calls return the stored value without
        // rereading pdf or value.
        Number number = this._hash;
        if (number != null) {
            return number.intValue();
        }
        // The hash is the sum of the class's Kotlin class hash, pdf's hashCode and value's hash;
        // int addition wraps on overflow.
        int jcf = pl5.a.getOrCreateKotlinClass(ExpressionEntity.class).hashCode() + this.pdf.hashCode();
        int result = this.value.hash() + jcf;
        this._hash = Integer.valueOf(result);
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Fetches the lazily held serializer b5, casts it to ExpressionEntitySerializer and
        // serializes this entity with the built-in parsing context.
        return ((ExpressionEntitySerializer) BuiltInParserKt.getBuiltInParserComponent().b5.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
