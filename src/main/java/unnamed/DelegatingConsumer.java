/*
 * Lets one Consumer forward to one of two static helpers by holding a target, a flag and a value.
 * The constructor used fixes kind: 0 sends accept to the bridge helper with a Uri, and 1 sends it
 * to the view delegate helper with a string message, with the accepted argument cast to match.
 */
package unnamed;

import android.net.Uri;

import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsBridge;

public final class DelegatingConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Comparable value;

    public DelegatingConsumer(SmaatoSdkViewDelegate delegate, boolean data0, String message) {
        this.kind = 1;
        this.target = delegate;
        this.flag = data0;
        this.value = message;
    }

    @Override
    public final void accept(Object pls) {
        switch (this.kind) {
            case 0:
                MraidJsBridge.a((MraidJsBridge) this.target, (Uri) this.value, this.flag, (String) pls);
                return;
            // Any kind other than 0 lands here, and only the delegate constructor sets such a
            // kind; the accepted argument must then be an AdContentView.
            default:
                SmaatoSdkViewDelegate.c((SmaatoSdkViewDelegate) this.target, this.flag, (String) this.value, (AdContentView) pls);
                return;
        }
    }

    public DelegatingConsumer(MraidJsBridge mraidJsBridge, Uri uri, boolean z) {
        this.kind = 0;
        this.target = mraidJsBridge;
        this.value = uri;
        this.flag = z;
    }
}
