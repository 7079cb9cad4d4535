/*
 * Measure policy that measures every child with the incoming constraints, stacks them all at the
 * top-start corner and sizes the layout to the widest and tallest child.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class MaxSizeMeasurePolicy : MeasurePolicy {
    companion object {
        /**
         * The policy holds no state, so this one shared instance can serve every layout.
         */
        val instance = MaxSizeMeasurePolicy()
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 测量所有子项
        val placeables = measurables.map { it.measure(constraints) }
        // 计算最大宽度和高度
        val maxWidth = placeables.maxByOrNull { it.width }?.width ?: constraints.minWidth
        // With no children, both sizes fall back to the constraint minimums. Width and height are
        // picked independently, so children of 100x20 and 40x80 give a 100x80 layout.
        val maxHeight =
            placeables.maxByOrNull { it.height }?.height ?: constraints.minHeight

        // 布局所有子项
        return layout(maxWidth, maxHeight, placementBlock = PlaceAllPlaceables(placeables))
    }
}
