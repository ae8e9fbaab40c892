/*
 * Logs the string result of a WebView JavaScript evaluation at debug level; a result that is not a
 * String throws ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class JsEvaluationCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object obj) {
        MraidLogger.logDebug("MraidWebView", "evaluate js complete: %s", (String) obj);
    }
}
