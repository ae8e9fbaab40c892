/*
 * Routes one ad-load outcome to an interstitial view model: switcher 0 passes an AdResponse to the
 * success handler, and any other value passes a Throwable to g.
 */
package unnamed;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;

public final class InterstitialLoadListener implements Consumer {
    public final InterstitialAdBaseViewModel viewModel;

    public InterstitialLoadListener(InterstitialAdBaseViewModel interstitialAdBaseViewModel, int i) {
        this.switcher = i;
        this.viewModel = interstitialAdBaseViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast must match the branch; an object of the other type throws ClassCastException.
        switch (this.switcher) {
            case 0:
                this.viewModel.onAdLoadingSucceeded((AdResponse) obj);
                return;
            default:
                InterstitialAdBaseViewModel.g(this.viewModel, (Throwable) obj);
                return;
        }
    }

    public final int switcher;
}
