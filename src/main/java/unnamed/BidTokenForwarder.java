/*
 * Receives bid tokens from four ad network SDKs through their own callback interfaces. It hands
 * each token, together with the one stored BiddingDataCallback, to the matching mediation
 * adapter's static method. Every callback method is independent and touches only the stored
 * callback, so one instance can serve any of the four networks.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.ironsource.adapters.bidmachine.BidMachineAdapter;
import com.ironsource.adapters.moloco.MolocoAdapter;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.unityads.UnityAdsAdapter;
import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.unity3d.ads.IUnityAdsTokenListener;

import io.bidmachine.BidTokenCallback;

public final class BidTokenForwarder implements BidTokenCallback, MolocoBidTokenListener, BiddingTokenCallback, IUnityAdsTokenListener {

    public final BiddingDataCallback callback;

    public BidTokenForwarder(BiddingDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBidTokenResult(String bidToken, MolocoAdError.ErrorType errorType) {
        // The Moloco path is the only one that also forwards the error type it receives along with
        // the token.
        MolocoAdapter.f(callback, bidToken, errorType);
    }

    @Override
    public void onBiddingTokenCollected(String token) {
        PangleAdapter.f(callback, token);
    }

    @Override
    public void onCollected(String token) {
        BidMachineAdapter.b(callback, token);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        UnityAdsAdapter.e(callback, token);
    }
}
