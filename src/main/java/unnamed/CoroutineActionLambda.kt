/*
 * Bundles four suspend actions in one callable picked by variant, and millis serves as a delay, a
 * timestamp or a time limit depending on the branch. Variant 0 waits, checks the tracked view's
 * conditions, and after a passing check counts the attempt and launches a fresh instance with the
 * schedule's interval, so repeated checks form a chain of launches on the tracker's scope. Variant
 * 1 builds a payload from millis, and the remaining branches run a nested action under a time
 * limit.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

class CoroutineActionLambda(
    @JvmField val millis: Long,
    @JvmField val target: Any?,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Any? {

    constructor(analytics: com.moloco.sdk.internal.services.analytics.b, timestamp: Long) : this(timestamp, analytics, 1)

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                // Checks the tracked view against its conditions and reschedules itself until the attempt limit is reached.
                val tracker = target as ViewCheckTracker
                val viewStateConfig = tracker.config
                val trackerScope = tracker.scope

                // With a zero first delay the check runs at once, and each relaunch passes a
                // positive interval.
                if (millis > 0) {
                    StringUtils.delay(millis)
                }

                try {
                    val view = tracker.viewRef?.get() as View?
                    if (view != null) {
                        for (condition in viewStateConfig.conditions) {
                            // A condition that throws counts as satisfied, so only a clean false
                            // reports failure and ends the chain.
                            try {
                                if (condition.isSatisfied(view)) continue
                            } catch (e: Throwable) {
                                continue
                            }
                            tracker.onConditionFailed()
                            return Unit
                        }

                        val timing = viewStateConfig.schedule
                        // The counter is increased before the comparison: starting from 0 with
                        // maxAttempts 3, the third passing check reports exhaustion and schedules
                        // nothing.
                        if (tracker.attemptCounter.incrementAndGet() >= timing.maxAttempts) {
                            tracker.onAttemptsExhausted()
                            return Unit
                        }

                        if (timing.intervalMs > 0) {
                            // Earlier launches on the tracker scope are cancelled first, so only
                            // the newly launched check remains pending.
                            CoroutineUtils.cancelChildren(trackerScope.context)
                            CoroutineStarter.launch(
                                trackerScope,
                                ContextKeys.dispatcher.immediate,
                                null,
                                CoroutineActionLambda(timing.intervalMs, tracker, 0),
                                2
                            )
                        } else {
                            // Without a positive interval the chain ends here, and the error goes
                            // to both the reporter and the tracker.
                            val ex = CheckError("Can't schedule check - intervalMs must be greater than 0", 1)
                            ErrorReporter.report(tracker.tag, ex)
                            tracker.onError(ex)
                        }
                    } else {
                        // A cleared view reference ends the chain by cancelling the scope's
                        // children.
                        CoroutineUtils.cancelChildren(trackerScope.context)
                    }
                } catch (e: Throwable) {
                    // Any exception during the check is handled like a failed condition and does
                    // not propagate.
                    tracker.onConditionFailed()
                }
                Unit
            }

            1 -> {
                val analytics = target as com.moloco.sdk.internal.services.analytics.b
                val events = analytics.b
                val d = analytics.c.a.d
                val payload = events.b(millis, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a, d)
                (analytics.a as com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.k).a(payload)
                Unit
            }

            2 -> {
                val launcher = SuspendAction(25, target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i, null)
                // Here millis is a time limit, converted to a Duration before the nested action
                // runs under it.
                AsyncUtils.withTimeout(StringUtils.toDuration(millis), launcher)
            }

            else -> {
                val launcher = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.a(
                    7,
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u0,
                    null
                )
                // Covers every variant other than 0, 1 and 2, and passes millis without
                // conversion.
                AsyncUtils.withTimeoutOrNullDelayed(millis, launcher)
            }
        }
    }
}
