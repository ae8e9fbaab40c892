/*
 * Holds shared empty and single-item arrays; createWrapper builds a new Wrapper over the shared
 * empty item array on each call.
 */
package unnamed;

import java.io.Serializable;

public final class CodecDefaults implements Serializable {
    public static final DefaultItem[] EMPTY_ITEMS = new DefaultItem[0];
    public static final CoroutineDelayer[] EMPTY_ARRAY = new CoroutineDelayer[0];
    public static final ItemHolder[] DEFAULT_ITEMS = {new ItemHolder()};

    public final Wrapper createWrapper() {
        return new Wrapper(EMPTY_ITEMS);
    }
}
