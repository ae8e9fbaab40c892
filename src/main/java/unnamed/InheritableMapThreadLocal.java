/*
 * Thread-local map that child threads inherit as a shallow HashMap copy, so later puts don't cross
 * threads; null stays null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object value) {
        Map map = (Map) value;
        if (map == null) {
            return null;
        }
        return new HashMap(map);
    }
}
