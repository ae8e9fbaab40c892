/*
 * Stores a copy of a string-to-string-list map in a ValuesMap and serves it through the
 * StringMultimap methods. Every instance reports itself as strict, and equals and hashCode both go
 * through entries() plus that flag, so the two stay consistent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public abstract class Headers implements StringMultimap {
    public final Map values;

    public Headers(Map map) {
        // Each value list is copied element by element into a fresh ArrayList, so later changes to
        // the caller's lists do not show through this instance.
        Map<String, List<String>> copy = new ValuesMap();
        for (Map.Entry<String, List<String>> entry : ((Map<String, List<String>>) map).entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            int size = value.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(value.get(i));
            }
            copy.put(key, arrayList);
        }
        this.values = copy;
    }

    @Override
    public final boolean isStrict() {
        return true;
    }

    @Override
    public final Set entries() {
        return Collections.unmodifiableSet(this.values.entrySet());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A multimap that is not strict never equals this one, even with the same entries.
        if (!(obj instanceof StringMultimap) || true != ((StringMultimap) obj).isStrict()) {
            return false;
        }
        return entries().equals(((StringMultimap) obj).entries());
    }

    @Override
    public final void forEach(Function2 function2) {
        for (Map.Entry<String, List<String>> entry : ((Map<String, List<String>>) this.values).entrySet()) {
            function2.invoke(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final String get(String str) {
        // A missing key gives null; otherwise the result comes from the first element of that
        // key's list.
        List<String> list = (List) this.values.get(str);
        if (list == null) {
            return null;
        }
        return (String) CollectionUtils3.firstOrNull(list);
    }

    @Override
    public final int hashCode() {
        // Adding the fixed strict-flag term keeps equal instances with equal hashes, because
        // equals also demands a strict counterpart.
        return entries().hashCode() + (Boolean.hashCode(true) * 961);
    }

    @Override
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }
}
