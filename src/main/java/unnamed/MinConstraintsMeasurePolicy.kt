/*
 * Compose measure policy that never measures the children it is given and always sizes the layout
 * to the minimum width and height its constraints allow, leaving placement to a shared block.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object MinConstraintsMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult =
        layout(
            constraints.minWidth,
            constraints.minHeight,
            placementBlock = LayoutBlocks.placement,
        )
}
