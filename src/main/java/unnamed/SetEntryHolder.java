/*
 * Holds a SparseArray of entries given at construction next to a set of keys whose single
 * operations are synchronized.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SetEntryHolder {

    public final SparseArray entries;

    public final Set syncedKeys = Collections.synchronizedSet(new HashSet());

    public SetEntryHolder(SparseArray entries) {
        this.entries = entries;
    }
}
