/*
 * A View.OnTouchListener that forwards each touch to a handler chosen by kind, passing the stored
 * target cast to the type that branch expects. Kinds 0 to 9 have their own branches, and any other
 * value falls to the last one. The returned boolean tells Android whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;
import com.taurusx.tax.ui.TaxWebViewActivity;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.core.view2.divs.DivSelectBinder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class TouchDispatcher implements View.OnTouchListener {
    public final Object target;
    /**
     * Must match the runtime type of target; a wrong pairing is not caught at construction and
     * only throws ClassCastException on the first touch.
     */
    public final int kind;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Starts as false, so case 5, which never assigns it, reports the event as not consumed.
        boolean result = false;
        switch(this.kind) {
            case 0: {
                result = AndroidWebViewContainer.a((AndroidWebViewContainer)this.target, view, motionEvent);
                break;
            }
            case 1: {
                result = DivActionBinder.g((ArrayList)this.target, view, motionEvent);
                break;
            }
            case 2: {
                result = DivSelectBinder.a((Function2)this.target, view, motionEvent);
                break;
            }
            case 3: {
                // This branch returns whatever the drag helper's own onTouch reports.
                result = ((DragStartHelper)this.target).onTouch(view, motionEvent);
                break;
            }
            case 4: {
                result = MRAIDAdWidget.a((MRAIDAdWidget)this.target, view, motionEvent);
                break;
            }
            case 5: {
                // When the check on the SearchView returns true, focus is cleared on one of its
                // fields. The touch is still not consumed, so other handlers receive it.
                if (((SearchView)this.target).a()) {
                    ((SearchView)this.target).l.clearFocus();
                }

                break;
            }
            case 6: {
                result = TaxWebViewActivity.a((TaxWebViewActivity) this.target, view, motionEvent);
                break;
            }
            case 7: {
                result = ((com.zmaticoo.sdk.flow.components.video.c)this.target).a(view, motionEvent);
                break;
            }
            case 8: {
                result = com.chartboost.sdk.impl.m2.a((com.chartboost.sdk.impl.zf) this.target, view, motionEvent);
                break;
            }
            case 9: {
                result = com.my.target.vg.g((com.my.target.vg) this.target, view, motionEvent);
                break;
            }
            default: {
                // Default branch for kind 10 and any value above 9 or below 0.
                result = com.my.target.y0.g((com.my.target.y0) this.target, view, motionEvent);
            }
        }

        return result;
    }
}
