/*
 * Holds a mutable LinkedHashMap whose iteration follows key insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryMapHolder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
