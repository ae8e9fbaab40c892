/*
 * Computes a hash for an entity that is one of two variants, caches it, and writes the entity to
 * JSON through the built-in background serializer. The hash adds the Kotlin class of the concrete
 * subclass to the hash of the wrapped value.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class CachedHashEntity implements JSONSerializable, Hashable {

    public Integer cachedHash;

    @Override // com.yandex.div.data.Hashable
    public final int hash() {
        // Once the hash is cached, later changes to the wrapped value no longer affect the result.
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }
        int classHash = KotlinReflection.factory.getOrCreateKotlinClass(getClass()).hashCode();
        int variantHash;
        // Only EntityVariant and ReferenceVariant are handled. Any other subclass reaches
        // NoWhenBranch.raise, and 0 is returned only if that call comes back.
        if (this instanceof EntityVariant) {
            variantHash = ((EntityVariant) this).value.hash();
        } else if (this instanceof ReferenceVariant) {
            variantHash = ((ReferenceVariant) this).value.hash();
        } else {
            NoWhenBranch.raise();
            return 0;
        }
        // This is plain int addition, so overflow wraps silently: Integer.MAX_VALUE + 1 gives
        // Integer.MIN_VALUE.
        int i = classHash + variantHash;
        this.cachedHash = Integer.valueOf(i);
        return i;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        return ((ComponentSerializer) BuiltInParserKt.getBuiltInParserComponent().a8.getValue())
                .serializeBackground(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
