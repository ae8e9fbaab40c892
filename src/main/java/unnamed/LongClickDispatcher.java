/*
 * Sends a long click to one of several handlers, picked by the type code fixed at construction.
 * The shared target is cast to whatever that handler expects.
 */
package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.yandex.div.core.view2.divs.DivActionBinder;

import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.utils.browser.BrowserActivity;

public final class LongClickDispatcher implements View.OnLongClickListener {

    /**
     * Codes 0 to 3 each select one handler; any other value takes the default branch.
     */
    public final int type;

    public final Object target;

    public LongClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // If the target's class does not match the selected case, the click throws
        // ClassCastException. The handler's boolean is returned as is, telling the view whether
        // the long click was consumed.
        switch (this.type) {
            case 0:
                return BrowserActivity.a((BrowserActivity) this.target, view);
            case 1:
                return DivActionBinder.d(view, (Function1) this.target);
            case 2:
                return ((DragStartHelper) this.target).onLongClick(view);
            case 3:
                return SmaatoSdkBrowserActivity.a((SmaatoSdkBrowserActivity) this.target, view);
            default:
                return com.applovin.impl.adview.b.b((com.applovin.impl.adview.b) this.target, view);
        }
    }
}
