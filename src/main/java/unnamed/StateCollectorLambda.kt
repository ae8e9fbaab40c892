/*
 * Starts collecting one settings state flow in the given scope. Index 0 picks the primary flow and
 * any other index the secondary flow, and both go to a StateCollector built with the same index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateCollectorLambda(
    private val owner: SettingsFragment,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateValue = owner.stateValueLazy.value

        val flow = if (index == 0) stateValue.primaryFlow() else stateValue.secondaryFlow()

        val collector = StateCollector(owner, null, index)

        OperatorFlow(flow, collector, 3).launchInScope(scope)
    }
}
