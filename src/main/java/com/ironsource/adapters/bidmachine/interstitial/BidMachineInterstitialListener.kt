/*
 * Relays BidMachine interstitial callbacks to the ironSource InterstitialAdListener, logging each
 * through IronLog's adapter-callback channel. A successful load attaches the creative id only when
 * one is present. A failed load carries an error type derived by BidMachineAdapter from the
 * AdResult, plus the raw code and message. Impression, click, close and show failure are
 * forwarded, and expiry is only logged.
 */
package com.ironsource.adapters.bidmachine.interstitial

import com.applovin.mediation.adapters.a
import com.ironsource.adapters.bidmachine.BidMachineAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.logger.IronLog

import unnamed.AdResult
import unnamed.BidMachineAuctionResult
import unnamed.BidMachineInterstitialAdListener
import unnamed.InterstitialAd

class BidMachineInterstitialListener(
    private val listener: InterstitialAdListener
) : BidMachineInterstitialAdListener {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        val creativeId = (interstitialAd.auctionResult as BidMachineAuctionResult?)?.creativeId
        IronLog.ADAPTER_CALLBACK.verbose("creativeId = ${creativeId.orEmpty()}")

        // A null or empty creativeId, including a missing auctionResult, takes the no-argument
        // success call.
        if (creativeId.isNullOrEmpty()) {
            listener.onAdLoadSuccess()
        } else {
            val map = a.r("creativeId", creativeId)
            listener.onAdLoadSuccess(map)
        }
    }

    override fun onAdLoadFailed(interstitialAd: InterstitialAd, error: AdResult) {
        val errorCode = error.errorCode
        val errorMessage = error.errorMessage
        IronLog.ADAPTER_CALLBACK.error("Failed to load, errorCode = $errorCode, errorMessage = $errorMessage")

        val adapterErrorType = BidMachineAdapter.getLoadErrorType(error)
        listener.onAdLoadFailed(adapterErrorType, errorCode, errorMessage)
    }

    override fun onAdShowFailed(interstitialAd: InterstitialAd, error: AdResult) {
        val errorCode = error.errorCode
        val errorMessage = error.errorMessage
        IronLog.ADAPTER_CALLBACK.error("Failed to show, errorCode = $errorCode, errorMessage = $errorMessage")
        // Unlike load failures, no error type is derived here; only the raw code and message are
        // passed on.
        listener.onAdShowFailed(errorCode, errorMessage)
    }

    /**
     * An impression is reported to mediation as the ad being opened.
     */
    override fun onAdImpression(interstitialAd: InterstitialAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdOpened()
    }

    override fun onAdClicked(interstitialAd: InterstitialAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    /**
     * The finished flag is not passed on, so every close is reported the same way.
     */
    override fun onAdClosed(interstitialAd: InterstitialAd, finished: Boolean) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClosed()
    }

    override fun onAdExpired(interstitialAd: InterstitialAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
    }
}
