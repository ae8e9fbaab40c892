/*
 * Adapts a Smaato InterstitialAdViewModel to the InterstitialAd API by forwarding each call to the
 * view model. Ad space and session ids come back as an empty string when the view model has none,
 * while the creative id is passed through unchanged. Showing the ad is always moved onto the UI
 * thread before the view model's delegate is asked to display it.
 */
package unnamed;

import android.app.Activity;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdViewModel;

public final class InterstitialAdAdapter extends InterstitialAd {
    public final InterstitialAdViewModel viewModel;

    public InterstitialAdAdapter(InterstitialAdViewModel interstitialAdViewModel) {
        this.viewModel = interstitialAdViewModel;
    }

    public final void presentAd(Activity activity) {
        // Passes the backgroundColor value along with the activity to the delegate.
        this.viewModel.interstitialAdDelegate.showAd(activity, backgroundColor);
    }

    @Override
    public final String getAdSpaceId() {
        String adSpaceId = this.viewModel.getAdSpaceId();
        return adSpaceId != null ? adSpaceId : "";
    }

    @Override
    public final String getCreativeId() {
        return this.viewModel.getCreativeId();
    }

    @Override
    public final String getSessionId() {
        String sessionId = this.viewModel.getSessionId();
        return sessionId != null ? sessionId : "";
    }

    @Override
    public final void showAdInternal(final Activity activity) {
        // The caller may be on any thread, so presentation is posted through Threads.runOnUi.
        Threads.runOnUi(new Runnable() {
            @Override
            public final void run() {
                presentAd(activity);
            }
        });
    }

    @Override
    public final boolean isAvailableForPresentation() {
        return this.viewModel.isAvailableForPresentation();
    }
}
