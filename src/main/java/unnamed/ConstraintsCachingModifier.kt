/*
 * Records the constraints of each measure pass in a state holder and exposes that state through
 * collectConstraints, while measuring the child with the same constraints and placing it at the
 * child's size.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class ConstraintsCachingModifier : CachingLayoutModifier, LayoutModifier {
    private val constraintsState = DurationMath.createState(Constraints(ConstraintsDefaults.INITIAL))

    override fun collectConstraints(collector: ValueCollector): Any? =
        DurationMath.collect(SourceFlow(constraintsState, 0), collector)

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The state is written before measuring, so collectors see the latest constraints; it
        // holds ConstraintsDefaults.INITIAL until the first pass.
        constraintsState.value = constraints
        val placeable: Placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height, placementBlock = PlaceAction(placeable, 0))
    }
}
