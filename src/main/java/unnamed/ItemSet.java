/*
 * Value object holding an item list, an id, a name and extras, with structural comparison, a
 * lazily cached hash and JSON output. isSameAs and hash both walk the item list, and writeToJSON
 * hands the whole object to a serializer taken from the built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ItemSet implements JSONSerializable, Hashable {
    public Integer cachedHash;
    public final List items;
    public final String id;
    public final String name;
    public final ItemSetExtras extras;

    public ItemSet(List items, String id, String name, ItemSetExtras extras) {
        this.items = items;
        this.id = id;
        this.name = name;
        this.extras = extras;
    }

    /**
     * Returns false for null or a different item count, then compares items pairwise by value and
     * mode, and finally compares id and name by equality and extras by reference identity.
     */
    public final boolean isSameAs(ItemSet other) {
        if (other == null || this.items.size() != other.items.size()) {
            return false;
        }
        int i = 0;
        for (Object obj : this.items) {
            int next = i + 1;
            // The counter only turns negative after wrapping past Integer.MAX_VALUE, which the
            // helper reports as an index overflow.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            ItemEntry otherItem = (ItemEntry) other.items.get(i);
            ItemEntry item = (ItemEntry) obj;
            // A null entry in the other list makes the two sets differ.
            if (otherItem == null) {
                item.getClass();
                return false;
            }
            if (!Intrinsics.areEqual(item.value, otherItem.value) || item.mode != otherItem.mode) {
                return false;
            }
            i = next;
        }
        // Extras use ==, so two sets whose extras are equal but distinct objects are not the same.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && this.extras == other.extras;
    }

    /**
     * Item hashes are summed, so item order does not change the result. Example: class 10, id 5,
     * items 3 and 4, name 1 and extras 2 give 10+5+7+1+2 = 25. The first result is stored in
     * cachedHash and returned on later calls without recomputing.
     */
    @Override
    public final int hash() {
        Object cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return ((Number) cachedHash).intValue();
        }
        int classHash = KotlinReflection.factory.getOrCreateKotlinClass(ItemSet.class).hashCode();
        int itemsHash = 0;
        for (ItemEntry item : (List<ItemEntry>) this.items) {
            itemsHash += item.hash();
        }
        int result = this.id.hashCode() + classHash + itemsHash;
        result = result + this.name.hashCode();
        ItemSetExtras extras = this.extras;
        result = result + extras.hashCode();
        this.cachedHash = Integer.valueOf(result);
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((ItemSetSerializer) BuiltInParserKt.getBuiltInParserComponent().I3.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
