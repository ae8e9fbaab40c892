/*
 * Immutable pairing of an int position with any object, with equality, hashing and text built from
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for indexed values.
 *
 * @property index index of the value.
 * @property value the value.
 */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        // Null-safe comparison, so two null values count as equal.
        if (!Intrinsics.areEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * index plus the value's hash, with 0 for null: index 2 with a null value
        // gives 62.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IndexedValue(index=");
        sb.append(this.index);
        sb.append(", value=");
        // The value and a closing ')' are passed to the helper to finish the text.
        return StringBuilderHelper.appendAndClose(sb, this.value, ')');
    }
}
