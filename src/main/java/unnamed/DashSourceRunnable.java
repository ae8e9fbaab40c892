/*
 * A task that runs one of two static hooks on a DASH media source, chosen by kind, so either hook
 * can be posted as a Runnable.
 */
package unnamed;

import com.monetization.ads.exo.source.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    public final int kind;

    public final DashMediaSource source;

    @Override
    public final void run() {

        DashMediaSource source = this.source;
        // Kind 0 calls b; any other value, negative ones included, calls a.
        switch (kind) {

            case 0:
                DashMediaSource.b(source);
                return;
            default:
                DashMediaSource.a(source);
        }
    }

    public DashSourceRunnable(DashMediaSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
