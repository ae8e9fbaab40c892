/*
 * The actions target Smaato SDK objects: DI registry hooks, process lifecycle notifications, rich
 * media web view callbacks, web view teardown, and in-app browser controls on a BrowserHost. The
 * browser controls cover resume and pause, cookie sync, copying the link, reload, back and forward
 * navigation, and handing the page URL off before closing. Each case casts the argument to the
 * type it needs, so the caller must pair each type with a matching object.
 */
package unnamed;

import android.content.ClipData;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/**
 * Consumer that runs one of several fixed actions on its argument, chosen by {@code type}.
 */
public final class ConsumerDispatch implements Consumer {

    /**
     * The values 0 through 28 each have their own case. Any other value, including a negative one,
     * runs the default SmaatoSdkRepository.f action.
     */
    public final int type;

    public ConsumerDispatch(final int type) {
        this.type = type;
    }

    @Override
    public final void accept(final Object obb) {

        // A mismatched argument fails at that case's cast with ClassCastException before anything
        // runs.
        switch (this.type) {
            case 0: {
                OMViewabilityPlugin.c((DiRegistry) obb);
                return;
            }
            case 1: {
                ((OrientationChangeWatcher.Listener) obb).onOrientationChange();
                return;
            }
            case 2: {
                ((ProcessLifecycleOwner.Listener) obb).onLastActivityStopped();
                return;
            }
            case 3: {
                ((ProcessLifecycleOwner.Listener) obb).onFirstActivityStarted();
                return;
            }
            case 4: {
                ((RichMediaWebView) obb).destroy();
                return;
            }
            case 5: {
                RichMediaLightModuleInterface.u((DiRegistry) obb);
                return;
            }
            case 6: {
                RichMediaLightModuleInterface.m((DiRegistry) obb);
                return;
            }
            case 7: {
                RichMediaLightModuleInterface.i((DiRegistry) obb);
                return;
            }
            case 8: {

                ((RichMediaWebView.Callback) obb).onRenderProcessGone();
                return;
            }
            case 9: {

                ((RichMediaWebView.Callback) obb).onError();
                return;
            }
            case 10: {

                ((RichMediaWebView.Callback) obb).onWebViewLoaded();
                return;
            }
            // Cases 11 to 14 report a violation named after the blocked JavaScript dialog kind,
            // with an empty string as the second argument.
            case 11: {

                ((RichMediaWebView.Callback) obb).onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            }
            case 12: {

                ((RichMediaWebView.Callback) obb).onAdViolation("JS_CONFIRM_DIALOG", "");
                return;
            }
            case 13: {

                ((RichMediaWebView.Callback) obb).onAdViolation("JS_ALERT_DIALOG", "");
                return;
            }
            case 14: {

                ((RichMediaWebView.Callback) obb).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            }
            case 15: {
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) obb);
                return;
            }
            case 16: {
                BrowserHost host = (BrowserHost) obb;
                // Clearing closer disables case 27, which opens the link only while a closer is
                // present.
                host.closer = null;
                return;
            }

            case 17: {
                SmaatoSdkBrowserActivity.b((ProgressBar) obb);
                return;
            }
            case 18: {
                BrowserHost host = (BrowserHost) obb;
                // Cases 18, 22, 24, 25 and 26 route the browser view through requireNonNull, so
                // each requires state.browserView to be set.
                Objects.requireNonNull(host.state.browserView).onResume();
                return;
            }
            case 19: {
                BrowserHost host = (BrowserHost) obb;
                host.state.cookieManager.startSync();
                return;
            }
            case 20: {
                SmaatoSdkBrowserActivity.i((ProgressBar) obb);
                return;
            }
            case 21: {
                SmaatoCookieManager cookieManager = ((BrowserHost) obb).state.cookieManager;
                // The order matters: periodic sync is stopped first, then one final sync is
                // forced.
                cookieManager.stopSync();
                cookieManager.forceCookieSync();
                return;
            }
            case 22: {
                Objects.requireNonNull(((BrowserHost) obb).state.browserView).onPause();
                return;
            }
            case 23: {
                BrowserHost host = (BrowserHost) obb;
                BrowserState state = host.state;
                // A missing URL is only logged. The copy still runs, and then puts a clip built
                // from a null URL on the clipboard.
                if (state.url == null) {
                    state.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                final ClipData data = ClipData.newPlainText(null, state.url);
                host.clipboard.setPrimaryClip(data);
                host.logger.debug(LogDomain.BROWSER, "Link copied");
                return;
            }
            case 24: {
                Objects.requireNonNull((((BrowserHost) obb).state.browserView)).reload();
                return;
            }
            case 25: {
                Objects.requireNonNull((((BrowserHost) obb).state.browserView)).goBack();
                return;
            }
            case 26: {
                Objects.requireNonNull((((BrowserHost) obb).state.browserView)).goForward();
                return;
            }
            case 27: {

                BrowserHost external = (BrowserHost) obb;
                // The URL is read again after the log call, and it is handled only when it is
                // non-null. The browser is closed only on that path, just after the URL has been
                // handed to the background handler.
                if (external.closer != null) {
                    String url = external.state.url;
                    if (url == null) {
                        external.state.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    url = external.state.url;
                    if (url != null) {
                        external.urlHandler.handleUrlOnBackGround(url, null, null);
                        external.closer.closeBrowser();
                    }
                }
                return;
            }
            case 28: {
                SmaatoSdkRepository.a((Consumer) obb);
                return;
            }
            default: {
                SmaatoSdkRepository.f((Consumer) obb);
                return;
            }
        }
    }
}
