/*
 * Function2 used as a Compose content lambda, where kind selects which of two call shapes invoke
 * forwards to. Kind 0 wraps a ComposableLambdaImpl and replays its stored arguments plus the
 * composer and an int taken from the call. Kind 1 holds an activity, a WebView, URL-change and
 * close callbacks, view options and an ad renderer, and hands them to the webview composable. The
 * fields are typed Object so both shapes share one set of slots, and invoke casts them back
 * according to kind.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWebViewLambda implements Function2 {
    public final int index;
    public final int kind;
    public final Object impl;
    public final Object target;
    public final Object callback;
    public final Object onDismiss;
    public final Object theme;
    public final Object adRenderer;

    /**
     * Kind 0 constructor: index is later passed to ComposableLambdaImpl.g just before the
     * composer.
     */
    public ComposableWebViewLambda(ComposableLambdaImpl impl, Object target, Object callback, Object onDismiss, Object theme, Object adRenderer, int index) {
        this.kind = 0;
        this.impl = impl;
        this.target = target;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.adRenderer = adRenderer;
        this.index = index;
    }

    /**
     * Kind 1 constructor: the final int parameter is not stored, and index is forwarded as the
     * third argument of the webview composable.
     */
    public ComposableWebViewLambda(Activity impl, WebView target, int index, Function1 callback, Function0 onDismiss, AdViewOptions theme, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u adRenderer, int unused) {
        this.kind = 1;
        this.impl = impl;
        this.target = target;
        this.index = index;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.adRenderer = adRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object impl = this.impl;
        switch (kind) {
            case 0: {
                // The second invoke argument must be an Integer, because unboxing a null throws
                // NullPointerException.
                return ComposableLambdaImpl.g(((ComposableLambdaImpl)impl), this.target, this.callback, this.onDismiss, this.theme, this.adRenderer, this.index, ((Composer)obj), ((int)(((Integer)obj2))));
            }
            default: {
                Activity contextActivity = (Activity) impl;
                WebView webView = (WebView) this.target;
                Function1 onUrlChanged = (Function1) this.callback;
                Function0 onCloseTouched = (Function0) this.onDismiss;
                AdViewOptions theme = (AdViewOptions) this.theme;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u adRenderer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u) this.adRenderer;
                Composer composer = (Composer) obj;
                int index = this.index;
                // The trailing 1 is a fixed value, not the int passed to invoke, which this branch
                // ignores.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.j.a(contextActivity, webView, index, onUrlChanged, onCloseTouched, theme, adRenderer, composer, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
