/*
 * Routes a single-argument Consumer callback to one of five static InterstitialAdActivity
 * handlers, with the activity bound at construction. The expected argument type depends on kind:
 * ViewDelegateStorage for 0, Long for 3, and Boolean otherwise.
 */
package unnamed;

import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;

public final class InterstitialCallback implements Consumer {
    // Selects which activity callback accept forwards to.
    public final int kind;
    public final InterstitialAdActivity activity;

    public InterstitialCallback(final InterstitialAdActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                InterstitialAdActivity.f(this.activity, (ViewDelegateStorage)o);
                break;
            }
            case 1: {
                InterstitialAdActivity.c(this.activity, (Boolean)o);
                break;
            }
            case 2: {
                InterstitialAdActivity.e(this.activity, (Boolean)o);
                break;
            }
            case 3: {
                InterstitialAdActivity.j(this.activity, (Long)o);
                break;
            }
            // Kinds 1, 2 and every value outside 0 to 3 all take a Boolean, but each goes to a
            // different handler, so kind alone decides the result.
            default: {
                InterstitialAdActivity.d(this.activity, (Boolean)o);
                break;
            }
        }
    }
}
