/*
 * Relays BidMachine banner callbacks to the ironSource BannerAdListener, logging each through
 * IronLog's adapter-callback channel. The listener and layout params are fixed at construction,
 * and the same layout params go out with every load success together with the loaded BannerAd.
 * Load results, impressions and clicks reach the mediation listener, while show failures and
 * expiry are only logged.
 */
package com.ironsource.adapters.bidmachine.banner

import android.widget.FrameLayout

import com.applovin.mediation.adapters.a
import com.ironsource.adapters.bidmachine.BidMachineAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener
import com.ironsource.mediationsdk.logger.IronLog

import unnamed.AdResult
import unnamed.BannerAd
import unnamed.BidMachineAuctionResult
import unnamed.BidMachineBannerAdListener

class BidMachineBannerListener(
    private val listener: BannerAdListener,
    private val layoutParams: FrameLayout.LayoutParams
) : BidMachineBannerAdListener {

    override fun onAdLoaded(ad: BannerAd) {
        // The safe call leaves creativeId null when auctionResult is null, but a non-null result
        // of another type makes the cast throw.
        val creativeId = (ad.auctionResult as BidMachineAuctionResult?)?.creativeId
        IronLog.ADAPTER_CALLBACK.verbose("creativeId = ${creativeId.orEmpty()}")

        // A null or empty creativeId takes the success overload without extra data, so the id is
        // only attached when it has text.
        if (creativeId.isNullOrEmpty()) {
            listener.onAdLoadSuccess(ad, layoutParams)
        } else {
            val map = a.r("creativeId", creativeId)
            listener.onAdLoadSuccess(ad, layoutParams, map)
        }
    }

    override fun onAdLoadFailed(ad: BannerAd, error: AdResult) {
        val errorCode = error.errorCode
        val errorMessage = error.errorMessage
        IronLog.ADAPTER_CALLBACK.error("Failed to load, errorCode = $errorCode, errorMessage = $errorMessage")

        val adapterErrorType = BidMachineAdapter.getLoadErrorType(error)
        listener.onAdLoadFailed(adapterErrorType, errorCode, errorMessage)
    }

    override fun onAdShowFailed(ad: BannerAd, error: AdResult) {
        val errorCode = error.errorCode
        val errorMessage = error.errorMessage
        IronLog.ADAPTER_CALLBACK.error("Failed to show, errorCode = $errorCode, errorMessage = $errorMessage")
    }

    /**
     * An impression is reported to mediation as the ad being opened.
     */
    override fun onAdImpression(ad: BannerAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdOpened()
    }

    override fun onAdClicked(ad: BannerAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    override fun onAdExpired(ad: BannerAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
    }
}
