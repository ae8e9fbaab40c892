/*
 * Defers one int-argument callback so it can run later: the constructor stores a kind, a target
 * and an int. run() casts the target to the type that the kind selects and passes the int on.
 * Kinds 0 to 18 each select their own case and any other kind falls to the last one. Kind 1 uses
 * the int as an index into the owner's entries and sends an event through its session handler.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class TypedCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    @Override
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;
        // The target must have the type its kind expects. A mismatch throws ClassCastException
        // when run() executes, not at construction.
        switch (kind) {
            case 0:
                ((AudioFocusListenerWrapper) target).listener.onAudioFocusChange(arg);
                break;
            case 1:
                Owner owner = (Owner) target;
                SessionHandler sessionHandler = owner.sessionHandler;
                // arg indexes owner.entries, so a value outside the array throws
                // ArrayIndexOutOfBoundsException.
                int trackType = owner.entries[arg].config.trackType;
                sessionHandler.sendEvent(sessionHandler.createEventTime(), 1033, new MultiListenerAdapter(2));
                break;
            case 2:
                MRAIDView.h((MRAIDView) target, arg);
                break;
            case 3:
                MaterialButton materialButton = (MaterialButton) target;
                int[] buttonConstants = MaterialButton.L;
                // Kind 3 uses arg as the button's icon size.
                materialButton.setIconSize(arg);
                break;
            case 4:
                MaxAdPlacer.a((MaxAdPlacer) target, arg);
                break;
            case 5:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, arg);
                break;
            case 6:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                int sideSheetConstant = SideSheetBehavior.z;
                Reference reference = sideSheetBehavior.r;
                View view = null;
                // Kind 6 acts only when the behavior has a reference that still holds a view;
                // otherwise run() does nothing.
                if (reference != null) {
                    view = (View) reference.get();
                }
                if (view != null) {
                    sideSheetBehavior.c(view, arg, false);
                    break;
                }
                break;
            case 7:
                com.applovin.impl.adview.a.r((com.applovin.impl.adview.a) target, arg);
                break;
            case 8:
                com.my.target.aa.b((com.my.target.aa) target, arg);
                break;
            case 9:
                com.my.target.da.a((com.my.target.da) target, arg);
                break;
            case 10:
                ((com.zmaticoo.sdk.video.exo.e) target).a(arg);
                break;
            case 11:
                com.inmobi.media.e2.a((com.inmobi.media.e2) target, arg);
                break;
            case 12:
                com.my.target.h4.c((com.my.target.h4) target, arg);
                break;
            case 13:
                com.applovin.impl.sdk.i.b((com.applovin.impl.sdk.i.a) target, arg);
                break;
            case 14:
                com.my.tracker.obfuscated.i2.d((com.my.tracker.obfuscated.i2) target, arg);
                break;
            case 15:
                ((yads.ln2) target).a(arg);
                break;
            case 16:
                com.applovin.impl.n2.b((com.applovin.impl.n2) target, arg);
                break;
            case 17:
                ((yads.ok) target).a(arg);
                break;
            case 18:
                com.my.target.s9.a.a((com.my.target.s9.a) target, arg);
                break;
            default:
                com.inmobi.media.va.a((com.inmobi.media.va) target, arg);
                break;
        }
    }

    /**
     * Sets kind to 1 for an Owner target; the boolean is not stored.
     */
    public TypedCallbackRunnable(Owner owner, int arg, boolean flag) {
        this.kind = 1;
        this.target = owner;
        this.arg = arg;
    }

    /**
     * The caller chooses the kind here, and any value outside 0 to 18 selects the last case.
     */
    public TypedCallbackRunnable(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
