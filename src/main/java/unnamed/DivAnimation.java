/*
 * Holds the expressions and interpolator that make up one DivAnimation. It computes a structural
 * hash from them once and keeps it. It serializes itself to JSON through the shared built-in
 * parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class DivAnimation implements JSONSerializable, Hashable {

    public final Expression startValue;
    public final Expression endValue;
    public final DivInterpolator interpolator;
    public final Expression duration;

    /**
     * Null until hash() first runs; it is never cleared afterwards, so every later call returns
     * the first computed value.
     */
    public Integer cachedHash;

    public DivAnimation(Expression startValue, Expression endValue,
                        DivInterpolator interpolator, Expression duration) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    @Override
    public final int hash() {
        Number cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        } else {
            // The sum starts from the hash of the Kotlin class object, then adds each field's hash
            // with int wraparound; for example class hash C with field hashes s, e, i, d gives
            // C+s+e+i+d.
            int hash = Reflection.factory.getOrCreateKotlinClass(DivAnimation.class).hashCode();

            Expression startValue = this.startValue;
            // A null startValue or interpolator adds 0.
            hash += startValue != null ? startValue.hashCode() : 0;

            // endValue and duration are dereferenced without a null check, so they must be
            // non-null for hash() to succeed.
            hash += this.endValue.hashCode();


            DivInterpolator interpolator = this.interpolator;
            hash += interpolator != null ? interpolator.hash() : 0;

            hash += this.duration.hashCode();

            int result = hash;
            this.cachedHash = hash;
            return result;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // Fetches the DivAnimation serializer held lazily in the built-in parser component and
        // runs it with the built-in parsing context.
        return (JSONObject) ((DivAnimationSerializer) BuiltInParserKt.getBuiltInParserComponent().k9.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
