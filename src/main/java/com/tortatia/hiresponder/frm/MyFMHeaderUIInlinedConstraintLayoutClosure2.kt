/*
 * Measure policy for a ConstraintLayout. It reads two state flags so that Compose tracks them,
 * then lets the Measurer solve the constraint set for the incoming constraints. It sizes the
 * layout from that result and places the children through the same Measurer.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class MyFMHeaderUIInlinedConstraintLayoutClosure2(
    val trigger: MutableState<Boolean>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val forceRecompose: MutableState<Boolean>,
) : MeasurePolicy {

    /**
     * Passed unchanged to performMeasure on every measure pass.
     */
    val optimizationLevel = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {

        // Read the state so that its changes trigger a remeasure.
        trigger.value

        // Resolve constraint layout
        val layoutWidth: Int
        val layoutHeight: Int
            // This call must come before the layout block, which places the children through the
            // same Measurer that computes the solution here.
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            ).let {
                layoutWidth = it.width
                layoutHeight = it.height
            }

        // Read the state so that content changes invalidate the layout.
        forceRecompose.value

        // The reported size is the solved width and height, not the incoming constraints.
        return layout(layoutWidth, layoutHeight) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
