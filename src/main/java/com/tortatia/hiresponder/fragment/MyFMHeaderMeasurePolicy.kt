/*
 * ConstraintLayout measure policy for the MyFM header. It measures and places the children with
 * the shared Measurer and the inline constraint set, and it reads two state values while measuring
 * so the layout reruns when either one changes.
 */
package com.tortatia.hiresponder.fragment

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

@SuppressLint("RestrictedApi")
class MyFMHeaderMeasurePolicy(
    val contentState: MutableState<Any>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val headerState: MutableState<Any>,
) : MeasurePolicy {

    // ConstraintLayout 的优化级别
    val layoutFlags: Int = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The value is read only for its effect: reading a MutableState during measure subscribes
        // this layout, so a change brings a new measure pass.
        contentState.value
        val result = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            layoutFlags
        )

        // Read for the same subscription; the value itself is unused.
        headerState.value
        // The size comes from performMeasure and there are no alignment lines. performLayout
        // places children from that call's results, so it must follow performMeasure.
        return layout(
            result.width,
            result.height,
            mapOf()
        ) {
            with(measurer) {
                performLayout(measurables)
            }
        }

    }

}
