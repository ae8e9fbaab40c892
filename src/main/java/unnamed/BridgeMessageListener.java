/*
 * Routes each web message posted from a WebView script to the bridge: a type of 0 goes to
 * onHandleInvocation and any other value goes to onHandleCallback. Both fields are fixed at
 * construction, so one listener instance always serves the same route.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

public final class BridgeMessageListener implements WebViewCompat.WebMessageListener {
    public final WebViewBridgeInterface bridge;
    public final int type;

    public BridgeMessageListener(WebViewBridgeInterface webViewBridgeInterface, int i) {
        this.type = i;
        this.bridge = webViewBridgeInterface;
    }

    @Override
    public final void onPostMessage(
        WebView webView,
        WebMessageCompat webMessageCompat,
        Uri uri,
        boolean z,
        JavaScriptReplyProxy javaScriptReplyProxy
    ) throws JSONException {
        // Every argument, including the reply proxy, is forwarded unchanged; a JSONException from
        // the bridge is not caught here and propagates to the caller.
        switch (this.type) {
            case 0:
                this.bridge.onHandleInvocation(webView, webMessageCompat, uri, z, javaScriptReplyProxy);
                break;
            default:
                this.bridge.onHandleCallback(webView, webMessageCompat, uri, z, javaScriptReplyProxy);
                break;
        }
    }
}
