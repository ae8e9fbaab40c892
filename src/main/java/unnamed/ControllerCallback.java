/*
 * Callback that receives a controller response and passes it, with the owner and target, to one of
 * two static methods on the owner's class.
 */
package unnamed;

import android.app.Activity;

import com.ironsource.D8;
import com.ironsource.Qb;

public final class ControllerCallback implements com.ironsource.sdk.controller.l.a {
    public final Qb owner;
    public final Object target;
    public final int mode;

    public ControllerCallback(Qb outer, Object target, int mode) {
        this.mode = mode;
        owner = outer;
        this.target = target;
    }

    @Override
    public final void a(com.ironsource.sdk.controller.f.a response) {
        // Mode 0 casts the target to Activity; any other mode casts it to D8, so a mismatched
        // target throws ClassCastException.
        switch (mode) {
        case 0:

            Qb.b(owner, (Activity) target, response);
            return;
        default:

            Qb.d(owner, (D8) target, response);
        }

    }
}
