/*
 * Serializable callback contract through which a banner ad reports display, clicks, failures with
 * a BitStringReader reason, WebView readiness and closing, and attachment to a container.
 */
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.Serializable;

public interface BannerAdListener2 extends Serializable {
    void onAdShown();
    void onAdError(BitStringReader whyFailed);
    void onAdClicked();
    void onWebViewReady(WebView webView);
    void onWebViewClosed(WebView webView);
    void attachToContainer(ViewGroup container);
}
