/*
 * Implements the interstitial listener interfaces of Bidon, LevelPlay, MBridge and myTarget in one
 * class. Each event forwards to the single unified interstitial callback given to the constructor.
 * Most handlers map one event straight onto one callback method. Some ignore their event, and some
 * report several calls in a fixed order. Error handlers often log through printError before
 * reporting the failure. Load, load-failure and revenue payloads come from helpers on d0 for Bidon
 * and from MraidCallbackMapper for LevelPlay.
 */
package com.appodeal.ads.adapters.bidon.interstitial;

import com.appodeal.ads.ShowError;
import com.appodeal.ads.adapters.iab.mraid.unified.MraidCallbackMapper;
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.moloco.sdk.internal.publisher.d0;
import com.my.target.ads.InterstitialAd;
import com.my.target.common.models.IAdLoadingError;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import java.util.Objects;

import org.bidon.sdk.ads.Ad;
import org.bidon.sdk.ads.AuctionInfo;
import org.bidon.sdk.ads.interstitial.InterstitialListener;
import org.bidon.sdk.config.BidonError;
import org.bidon.sdk.logs.analytic.AdValue;

public final class BidonInterstitialListener implements InterstitialListener, LevelPlayInterstitialAdListener, NewInterstitialListener, InterstitialAd.InterstitialAdListener {
    /**
     * Shared by every handler, whichever SDK raises the event.
     */
    public final UnifiedInterstitialCallback callback;

    @Override
    public final void onAdClicked(MBridgeIds mBridgeIds) {
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        this.callback.onAdClosed();
    }

    /**
     * Only onAdClose reports closing for MBridge; this reward variant forwards nothing.
     */
    @Override
    public final void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
    }

    @Override
    public final void onAdClosed(Ad ad) {
        this.callback.onAdClosed();
    }

    @Override
    public final void onAdExpired(Ad ad) {
        this.callback.onAdExpired();
    }

    @Override
    public final void onAdLoadFailed(AuctionInfo auctionInfo, BidonError bidonError) {
        UnifiedInterstitialCallback unifiedInterstitialCallback = this.callback;
        if (auctionInfo != null) {
            unifiedInterstitialCallback.onAdditionalInfoLoaded(d0.z(auctionInfo));
        }
        unifiedInterstitialCallback.onAdLoadFailed(d0.n(bidonError));
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        this.callback.onAdShown();
    }

    @Override
    public final void onAdShowFailed(BidonError bidonError) {
        this.callback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(bidonError.toString(), null, 2, null));
    }

    @Override
    public final void onAdShown(Ad ad) {
        this.callback.onAdShown();
    }

    /**
     * MBridge end-card shows are not forwarded.
     */
    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    /**
     * Campaign load is not treated as loaded. For MBridge, onAdLoaded waits for
     * onResourceLoadSuccess.
     */
    @Override
    public final void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        this.callback.onAdLoaded();
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String str) {
        this.callback.printError(str, null);
        // printError gets the raw message, possibly null. The show error gets "" in place of null.
        this.callback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(str == null ? "" : str, null, 2, null));
    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        this.callback.onAdFinished();
    }

    public BidonInterstitialListener(UnifiedInterstitialCallback unifiedInterstitialCallback) {
        this.callback = unifiedInterstitialCallback;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdLoaded(Ad ad, AuctionInfo auctionInfo) {
        // Additional info must precede the load event, matching the Bidon failure path.
        String z = d0.z(auctionInfo);
        ImpressionLevelData j = d0.j(ad, null, false);
        UnifiedInterstitialCallback unifiedInterstitialCallback = this.callback;
        unifiedInterstitialCallback.onAdditionalInfoLoaded(z);
        unifiedInterstitialCallback.onAdLoaded(j);
    }

    @Override
    public final void onRevenuePaid(Ad ad, AdValue adValue) {
        // d0.j here receives the ad value and true, not the null and false used on load.
        this.callback.onAdRevenueReceived(d0.j(ad, adValue, true));
    }

    @Override
    public final void onVideoCompleted(InterstitialAd interstitialAd) {
        this.callback.onAdFinished();
    }

    @Override
    public final void onAdClicked(LevelPlayAdInfo levelPlayAdInfo) {
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdClosed(LevelPlayAdInfo levelPlayAdInfo) {
        this.callback.onAdClosed();
    }

    @Override
    public final void onAdDisplayFailed(LevelPlayAdError levelPlayAdError, LevelPlayAdInfo levelPlayAdInfo) {
        this.callback.printError(levelPlayAdError.getErrorMessage(), Integer.valueOf(levelPlayAdError.getErrorCode()));
        // printError runs first. If the message is null, requireNonNull then throws
        // NullPointerException and no show failure is reported.
        this.callback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(Objects.requireNonNull(levelPlayAdError.getErrorMessage()), Integer.valueOf(levelPlayAdError.getErrorCode())));
    }

    @Override
    public final void onAdDisplayed(LevelPlayAdInfo levelPlayAdInfo) {
        // On display the LevelPlay impression data is reported as revenue before the shown event.
        ImpressionLevelData p = MraidCallbackMapper.toImpressionLevelData(levelPlayAdInfo);
        UnifiedInterstitialCallback unifiedInterstitialCallback = this.callback;
        unifiedInterstitialCallback.onAdRevenueReceived(p);
        unifiedInterstitialCallback.onAdShown();
    }

    @Override
    public final void onAdInfoChanged(LevelPlayAdInfo levelPlayAdInfo) {
        // Each info change reports revenue again with the updated data.
        this.callback.onAdRevenueReceived(MraidCallbackMapper.toImpressionLevelData(levelPlayAdInfo));
    }

    @Override
    public final void onAdLoaded(LevelPlayAdInfo levelPlayAdInfo) {
        // One impression-data object is sent both as revenue and with the load event, in that
        // order.
        ImpressionLevelData p = MraidCallbackMapper.toImpressionLevelData(levelPlayAdInfo);
        UnifiedInterstitialCallback unifiedInterstitialCallback = this.callback;
        unifiedInterstitialCallback.onAdRevenueReceived(p);
        unifiedInterstitialCallback.onAdLoaded(p);
    }

    @Override
    public final void onAdLoadFailed(LevelPlayAdError levelPlayAdError) {
        this.callback.printError(levelPlayAdError.getErrorMessage(), Integer.valueOf(levelPlayAdError.getErrorCode()));
        this.callback.onAdLoadFailed(MraidCallbackMapper.toLoadingError(levelPlayAdError));
    }

    @Override
    public final void onNoAd(IAdLoadingError iAdLoadingError, InterstitialAd interstitialAd) {
        // The myTarget error's message and code are only logged. The load failure itself carries a
        // null error.
        this.callback.printError(iAdLoadingError.getMessage(), Integer.valueOf(iAdLoadingError.getCode()));
        this.callback.onAdLoadFailed(null);
    }

    @Override
    public final void onDisplay(InterstitialAd interstitialAd) {
        this.callback.onAdShown();
    }

    @Override
    public final void onDismiss(InterstitialAd interstitialAd) {
        this.callback.onAdClosed();
    }

    @Override
    public final void onLoad(InterstitialAd interstitialAd) {
        this.callback.onAdLoaded();
    }

    @Override
    public final void onFailedToShow(InterstitialAd interstitialAd) {
        // No error details are available from this event, so a fixed message string is used.
        this.callback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback("MyTargetInterstitial", null));
    }

    @Override
    public final void onClick(InterstitialAd interstitialAd) {
        this.callback.onAdClicked();
    }

    @Override
    public final void onResourceLoadFail(MBridgeIds mBridgeIds, String str) {
        // Whatever the message says, an MBridge resource failure is always reported as
        // LoadingError.NoFill.
        this.callback.printError(str, null);
        this.callback.onAdLoadFailed(LoadingError.NoFill);
    }
}
