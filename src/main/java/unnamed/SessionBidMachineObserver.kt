package unnamed

import android.content.Context
import io.bidmachine.BidMachineSharedPreferenceKt
import io.bidmachine.SessionManager

/**
 * An implementation of [SessionManager.Observer] that counts down the remaining BMIFV sessions
 * and regenerates the BMIFV once none remain.
 *
 * @property context The context used for SharedPreferences access; nothing happens while it is null.
 * @property sessionLimit The session count passed when generating a new BMIFV; no BMIFV is generated unless it is positive.
 * @property generatedId The most recently generated BMIFV, if any.
 */

class SessionBidMachineObserver : SessionManager.Observer {

    @JvmField
    var context: Context? = null

    @JvmField
    var sessionLimit: Int = 0

    @JvmField
    var generatedId: String? = null

    /**
     * Handles events related to session lifecycle.
     *
     * Only handles [SessionManager.Status.START]:
     * - Decreases the remaining session count.
     * - Generates a new [generatedId] when no sessions remain.
     */

    override fun onSessionEvent(status: SessionManager.Status) {
        when (status) {
            // Only START does anything, and it does nothing while context is null.
            SessionManager.Status.START -> context?.let { context ->
                BidMachineSharedPreferenceKt.decreaseBMIFVTtlSessionCountRemaining(context)
                // The decrement runs before the read, so a remaining count of 1 drops to 0 on this
                // START and triggers regeneration.
                val limit = sessionLimit
                // With a limit of 0 or below, the count keeps decreasing but no new BMIFV is
                // generated, and generatedId keeps its old value.
                if (limit > 0 && BidMachineSharedPreferenceKt.getBMIFVTtlSessionCountRemaining(context) <= 0) {
                    generatedId = BidMachineSharedPreferenceKt.generateBMIFV(context, limit)
                }
            }
            else -> {}
        }
    }
}
