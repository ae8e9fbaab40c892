/*
 * Computes a hash for the two variant subclasses as their Kotlin class hash plus the wrapped
 * value's hash, caching it after the first call. The entity writes itself to JSON through the
 * library's built-in serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class HashableEntity implements JSONSerializable, Hashable {
    public Integer cachedHash;

    @Override
    public final int hash() {
        // Nothing here clears the cache, so every later call returns the first computed hash.
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }

        int hash = ReflectionAccess.factory.getOrCreateKotlinClass(this.getClass()).hashCode();
        int contentHash;

        if (this instanceof PrimaryVariantEntity) {
            PrimaryVariantEntity primary = (PrimaryVariantEntity) this;
            contentHash = primary.value.hash();
        } else {
            if (!(this instanceof SecondaryVariantEntity)) {
                // Any other subclass is passed to throwNoWhenMatched, and it gets 0 if that call
                // returns.
                DispatchHelper.throwNoWhenMatched();
                return 0;
            }
            SecondaryVariantEntity secondary = (SecondaryVariantEntity) this;
            contentHash = secondary.value.hash();
        }

        // Example: a class hash of 100 and a value hash of 5 give 105, which is stored in
        // cachedHash.
        int finalHash = hash + contentHash;
        this.cachedHash = finalHash;
        return finalHash;
    }

    @Override
    public final JSONObject writeToJSON() {
        JsonEntitySerializer entitySerializerWithContext =
                (JsonEntitySerializer) BuiltInParserKt.getBuiltInParserComponent().c0.getValue();
        // Serialization uses the built-in parsing context and a serializer taken from the shared
        // parser component, not state held in this object.
        return entitySerializerWithContext.serializeValue(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
