/*
 * Translates BidMachine rewarded-ad callbacks into calls on the mediation RewardedVideoAdListener
 * given to the constructor. Each override logs through IronLog and forwards one event, and only
 * onAdLoaded reads the ad argument. Expiry is reported through the same load-failure path as real
 * load errors.
 */
package com.ironsource.adapters.bidmachine.rewarded

import com.ironsource.adapters.bidmachine.BidMachineAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.ironsource.mediationsdk.logger.IronLog
import unnamed.AdResult
import unnamed.BidMachineAd
import unnamed.BidMachineAdListener
import unnamed.BidMachineAuctionResult

class BidMachineRewardedListener(
    private val listener: RewardedVideoAdListener,
) : BidMachineAdListener<BidMachineAd> {
    override fun onAdExpired(ad: BidMachineAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        // An expired ad is reported as an internal load failure with the fixed code 1001.
        listener.onAdLoadFailed(
            AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL, 1001, "Ad expired"
        )
    }

    override fun onAdShowFailed(ad: BidMachineAd, error: AdResult) {
        val errorCode = error.code
        val errorMessage = error.message
        IronLog.ADAPTER_CALLBACK.error("Failed to show, errorCode = %s, errorMessage = %s".format(errorCode, errorMessage))
        // The SDK code and message are forwarded unchanged, with no error type, unlike the load
        // path.
        listener.onAdShowFailed(errorCode, errorMessage)
    }

    override fun onAdLoadFailed(ad: BidMachineAd, error: AdResult) {
        val errorCode = error.code
        val errorMessage = error.message
        IronLog.ADAPTER_CALLBACK.error("Failed to load, errorCode = %s, errorMessage = %s".format(errorCode, errorMessage))
        // BidMachineAdapter.getLoadErrorType chooses the error type, so load failures are
        // classified the same way there.
        val errorType = BidMachineAdapter.getLoadErrorType(error)
        listener.onAdLoadFailed(errorType, errorCode, errorMessage)
    }

    override fun onAdLoaded(ad: BidMachineAd) {
        // A null auctionResult yields a null creativeId through the safe call.
        val creativeId = (ad.auctionResult as BidMachineAuctionResult?)?.creativeId
        IronLog.ADAPTER_CALLBACK.verbose("creativeId = %s".format(creativeId ?: ""))
        // A creativeId of "abc" sends {"creativeId": "abc"}, while a null or empty one sends no
        // extra data.
        if (!creativeId.isNullOrEmpty()) {
            val additionalData = mapOf("creativeId" to creativeId)
            listener.onAdLoadSuccess(additionalData)
        } else {
            listener.onAdLoadSuccess()
        }
    }

    override fun onAdImpression(ad: BidMachineAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        // The mediation layer is told the ad opened when the impression is recorded.
        listener.onAdOpened()
    }

    override fun onAdClicked(ad: BidMachineAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    override fun onAdClosed(ad: BidMachineAd, finished: Boolean) {
        IronLog.ADAPTER_CALLBACK.verbose()
        // The close is forwarded whether or not finished is true.
        listener.onAdClosed()
    }

    override fun onAdRewarded(ad: BidMachineAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdRewarded()
    }
}
