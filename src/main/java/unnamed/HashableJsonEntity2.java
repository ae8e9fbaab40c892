/*
 * Gives its two subclasses a cached hash and JSON output. hash() adds the Kotlin class hash to the
 * wrapped value's hash and stores the sum, while writeToJSON hands the object to the built-in
 * parser component's writer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class HashableJsonEntity2 implements JSONSerializable, Hashable {
    public Integer cachedHash;

    @Override
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        }
        int hashCode = ReflectionFactory.instance.getOrCreateKotlinClass(getClass()).hashCode();
        int variantHash = 0;
        if (this instanceof PrimaryEntity) {
            variantHash = ((PrimaryEntity) this).value.hash();
        } else if (this instanceof SecondaryEntity) {
            variantHash = ((SecondaryEntity) this).value.hash();
        } else {
            // Any other subclass reaches DispatchHelper.throwNoWhenMatched; if that returns, 0
            // comes back and nothing is cached.
            DispatchHelper.throwNoWhenMatched();
            return 0;
        }
        int result = hashCode + variantHash;
        this.cachedHash = Integer.valueOf(result);
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((EntityJsonWriter) BuiltInParserKt.getBuiltInParserComponent().S8.getValue()).toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
