/*
 * Base for a value that is one of three variants, each wrapping a value: getValue and hash branch
 * on the concrete variant, and the hash is computed once and then cached. writeToJSON hands this
 * object to a serializer taken from the built-in parser component, together with the built-in
 * parsing context.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public abstract class DivJsonEntity implements JSONSerializable, Hashable {
    /**
     * Null until the first hash call; after that hash returns it without recomputing, so later
     * changes to the wrapped value are not reflected.
     */
    public Integer cachedHash;

    public final Object getValue() {
        if (!(this instanceof VariantOne)) {
            if (!(this instanceof VariantTwo)) {
                if (this instanceof VariantThree) {
                    Object value = ((VariantThree) this).value;
                    return value;
                } else {
                    // A subclass outside the three variants reaches
                    // ParentViewDetachListener.throwNoWhenMatched; the null return follows that
                    // call.
                    ParentViewDetachListener.throwNoWhenMatched();
                    return null;
                }
            } else {
                Object value = ((VariantTwo) this).value;
                return value;
            }
        } else {
            Object value = ((VariantOne) this).value;
            return value;
        }
    }

    @Override
    public final int hash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            int cachedHashValue = cachedHash.intValue();
            return cachedHashValue;
        } else {
            int typeHash = KotlinReflection.factory.getOrCreateKotlinClass(this.getClass()).hashCode();
            int valueHash;
            if (!(this instanceof VariantOne)) {
                if (!(this instanceof VariantTwo)) {
                    if (this instanceof VariantThree) {
                        valueHash = ((VariantThree) this).value.hash();
                    } else {
                        ParentViewDetachListener.throwNoWhenMatched();
                        return 0;
                    }
                } else {
                    valueHash = ((VariantTwo) this).value.hash();
                }
            } else {
                valueHash = ((VariantOne) this).value.hash();
            }

            // Adds the Kotlin class hash of the concrete variant to the wrapped value's hash, so
            // the variant kind contributes to the result along with the value.
            int hash = typeHash + valueHash;
            this.cachedHash = hash;
            return hash;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        ViewSerializer serializer = (ViewSerializer) BuiltInParserKt.getBuiltInParserComponent().w5.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject json = serializer.serialize(context, this);
        return json;
    }
}
