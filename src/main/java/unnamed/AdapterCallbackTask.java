/*
 * Defers one adapter callback so it can run later as a Runnable. The constructor captures an
 * adapter, an instance id, a list and a mode, and run() passes the first three values to one of
 * two static calls, chosen by the mode.
 */
package unnamed;

import com.ironsource.mediationsdk.AbstractAdapter;

import java.util.List;

public final class AdapterCallbackTask implements Runnable {
    public final int mode;
    public final AbstractAdapter adapter;
    public final String instanceId;
    public final List items;

    public AdapterCallbackTask(AbstractAdapter adapter, String instanceId, List items, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.instanceId = instanceId;
        this.items = items;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        List items = this.items;
        String instanceId = this.instanceId;
        AbstractAdapter adapter = this.adapter;
        // Only mode 0 selects the first call. Every other value, including negative ones, falls
        // through to the second.
        switch (mode) {
            case 0:
                com.ironsource.mediationsdk.c.c(adapter, instanceId, items);
                break;
            default:
                com.ironsource.mediationsdk.c.f(adapter, instanceId, items);
                break;
        }
    }
}
