/*
 * Runnable that performs one of two static MRAIDView calls on the captured view and string, picked
 * by kind: kind 0 calls MRAIDView.f, and any other kind calls MRAIDView.a, each with the view and
 * the argument.
 */
package unnamed;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class MraidRunnable implements Runnable {
    public final int kind;
    public final MRAIDView view;
    public final String argument;

    public MraidRunnable(MRAIDView mraidView, String str, int i) {
        this.kind = i;
        this.view = mraidView;
        this.argument = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.argument;
        MRAIDView mraidView = this.view;
        switch (i) {
            case 0:
                MRAIDView.f(mraidView, str);
                return;
            default:
                MRAIDView.a(mraidView, str);
                return;
        }
    }
}
