/*
 * Pairs an ad adapter with an AtomicBoolean, initially false, that callers can set atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceFlagHolder {
    public final AdAdapter adapter;

    public final AtomicBoolean flag = new AtomicBoolean(false);

    public OnceFlagHolder(AdAdapter adapter) {
        this.adapter = adapter;
    }
}
