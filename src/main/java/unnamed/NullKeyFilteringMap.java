/*
 * Guava ForwardingMap with two modes fixed by the constructor. Mode 0 wraps a caller's map and
 * hides any null key, so lookups, size, emptiness and the key and entry views act as if that entry
 * were absent. It uses the standard helpers, so equality and hashing follow the filtered entry
 * view. Mode 1 owns a fresh HashMap and forwards calls unchanged.
 */
package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyFilteringMap extends ForwardingMap {

    public final int mode;
    public final Map backing;

    public NullKeyFilteringMap(Map backing) {
        this.mode = 0;
        this.backing = backing;
    }

    public NullKeyFilteringMap() {
        this.mode = 1;
        this.backing = new HashMap();
    }

    @Override
    public boolean containsKey(Object key) {
        switch (mode) {
            case 0:
                // A null key reports absent before the backing map is asked, since some Map
                // implementations throw on a null lookup.
                return key != null && super.containsKey(key);
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public boolean containsValue(Object value) {
        switch (mode) {
            case 0:
                // standardContainsValue scans the filtered entry set, so a value stored only under
                // the null key is not found.
                return super.standardContainsValue(value);
            default:
                return super.containsValue(value);
        }
    }

    @Override
    public final Map delegate() {
        switch (mode) {
            case 0:
                return (Map) backing;
            default:
                return (HashMap) backing;
        }
    }

    @Override
    public Set entrySet() {
        switch (mode) {
            case 0:
                // Sets.filter returns a live view, so later changes to the backing map show
                // through it.
                return Sets.filter(super.entrySet(), new SetFilterPredicate(1));
            default:
                return super.entrySet();
        }
    }

    @Override
    public boolean equals(Object object) {
        switch (mode) {
            case 0:
                return object != null && super.standardEquals(object);
            default:
                return super.equals(object);
        }
    }

    @Override
    public Object get(Object key) {
        switch (mode) {
            case 0:
                return key == null ? null : (List) super.get(key);
            default:
                return super.get(key);
        }
    }

    @Override
    public int hashCode() {
        switch (mode) {
            case 0:
                return super.standardHashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public boolean isEmpty() {
        switch (mode) {
            case 0:
                // The map also counts as empty when its only entry has the null key; for example,
                // {null=x} has a raw size of 1 yet is empty here.
                return super.isEmpty() || super.size() == 1 && super.containsKey(null);
            default:
                return super.isEmpty();
        }
    }

    @Override
    public Set keySet() {
        switch (mode) {
            case 0:
                return Sets.filter(super.keySet(), new SetFilterPredicate(2));
            default:
                return super.keySet();
        }
    }

    @Override
    public int size() {
        switch (mode) {
            case 0:
                // Subtracts the hidden null-keyed entry: a raw size of 3 that includes a null key
                // gives 2.
                return super.size() - (super.containsKey(null) ? 1 : 0);
            default:
                return super.size();
        }
    }

    // share of completed entries, in percent
    public double percentageCompleted() {
        Map<String, TrackingEvent> map = backing;
        // An empty map returns 0 instead of computing 0 divided by 0, which would yield NaN.
        if (map.isEmpty()) {
            return 0.0d;
        }
        int total = 0;
        int completedCount = 0;
        for (TrackingEvent tracking : map.values()) {
            total++;
            if (tracking.isCompleted()) {
                completedCount++;
            }
        }
        // Casting to double before dividing avoids integer division: 3 completed out of 4 gives
        // 0.75, times 100 is 75.0.
        return (double) completedCount / total * 100.0d;
    }
}
