package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.melronia.threads.downloader.R

/**
 * The free-premium offer (FragmentActionLambda case 26): the premium options it opens, each shown
 * as its ARG_..._VISIBLE flag says, and the free trial's start.
 */
class OfferBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_free_premium_offer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // A missing flag reads false, so its option stays hidden.
        val show = { id: Int, key: String -> view.findViewById<View>(id).visibility = if (args.getBoolean(key)) View.VISIBLE else View.GONE }
        show(R.id.offer_location, "ARG_CHOOSE_DOWNLOAD_LOCATION_VISIBLE")
        show(R.id.offer_downloaded, "ARG_DOWNLOADED_MEDIA_VISIBLE")
        show(R.id.offer_collection, "ARG_COLLECTION_DOWNLOAD_MODE_VISIBLE")
        // The free trial (PremiumOfferTimers.startPremiumForFree): marked as tried first, then on
        // for three hours.
        view.findViewById<View>(R.id.offer_try).setOnClickListener {
            val settings = PreferencesHolder.instance.get()
            settings.store.putPreference(true, "KEY_TRIED_PREMIUM_FOR_FREE_BEFORE")
            settings.store.putPreference(true, "KEY_PREMIUM_FOR_FREE_ENABLED")
            // An absolute wall-clock end, now plus 10,800,000 ms, not a duration.
            settings.store.putPreference(System.currentTimeMillis() + 10_800_000L, "KEY_PREMIUM_FOR_FREE_FINISH_MILLIS")
            if (FirebaseEventLogger.enabled) FirebaseEventLogger.analytics.logEvent("activate_free_trial_premium", null)
            dismiss()
        }
    }
}
