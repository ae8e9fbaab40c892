/*
 * Maps a subscriber count to sharing events: any subscriber gives START; none gives STOP, a
 * stopTimeoutMillis wait, then cache reset.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Emits ReplayEvent transitions based on the subscriber count. */
class StartStopEmitter(private val owner: SharingViewModel) {

    internal suspend fun FlowCollector<ReplayEvent>.collectStartStop(replayCount: Int) {
        val stopGate = owner.stopTimeoutMillis
        if (replayCount > 0) {
            emit(ReplayEvent.START)
            return
        }
        delay(0L)
        // A timeout of zero skips STOP and resets immediately.
        if (stopGate > 0L) {
            emit(ReplayEvent.STOP)
            delay(stopGate)
        }
        emit(ReplayEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
