/*
 * Records premium-offer and sale-banner state in the repository's preference store and updates the
 * main view model's flags and event channel. Every timestamp comes from the repository's clock, so
 * the stored millis values can be compared with each other.
 */
package unnamed

class PremiumOfferTimers(private val model: DownloaderMainViewModel) {

    suspend fun startPremiumForFree() {
        val repository = model.repository
        repository.preferences.store.put(true, "KEY_TRIED_PREMIUM_FOR_FREE_BEFORE")
        repository.setPremiumForFreeTimerStarted(true)
        // finishes 3 hours from now
        val finishMillis = repository.currentTimeMillis() + 10800000L
        repository.preferences.store.put(finishMillis, "KEY_PREMIUM_FOR_FREE_FINISH_MILLIS")

        // Only the analytics event depends on the logger flag; the view model updates below run
        // either way.
        if (FirebaseEventLogger.isEnabled) {
            FirebaseEventLogger.analytics.logEvent("activate_free_trial_premium", null)
        }
        // The offer is hidden and premium marked active only after the finish time has been
        // stored.
        model.freeTrialOfferVisible.update(false)
        model.premiumActivated.update(true)
    }

    suspend fun startLifetimeSaleBanner() {
        model.saleBannerEvents.channel.post(CloseEvent.INSTANCE)
        val repository = model.repository
        repository.preferences.store.put(
            repository.currentTimeMillis(),
            "KEY_LIFETIME_PREMIUM_SALE_BANNER_CLOSED_MILLIS"
        )
    }

    suspend fun startLifetimeSaleTimer() {
        val repository = model.repository
        model.saleBannerEvents.channel.post(CloseEvent.INSTANCE)
        repository.preferences.store.put(
            repository.currentTimeMillis(),
            "KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS"
        )
        repository.preferences.store.put(0L, "KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS")
    }
}
