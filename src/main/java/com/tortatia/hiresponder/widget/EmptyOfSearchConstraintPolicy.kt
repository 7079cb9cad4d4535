/*
 * Measures children through a ConstraintLayout Measurer against a fixed constraint set and places
 * them with MeasurerLayout.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class EmptyOfSearchConstraintPolicy (
    private val stateBefore: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val stateAfter: MutableState<*>,
): MeasurePolicy {

    // 约束布局优化级别
    private val mode = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading these states inside measure subscribes this pass to them, so a change to either
        // triggers a remeasure.
        stateBefore.value
        // The size comes from solving constraintSet within the incoming constraints for the
        // current layout direction.
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet,
            measurables, mode)
        stateAfter.value
        return layout(size.width, size.height,
            placementBlock = MeasurerLayout(measurer, measurables))
    }
}
