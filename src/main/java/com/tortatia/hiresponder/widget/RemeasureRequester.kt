/*
 * Requests a ConstraintLayout remeasure by flipping a boolean state, which invalidates whatever
 * reads it, and marking the inline-DSL constraint set as known dirty.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) :
    () -> Unit {
    override fun invoke() {
        // Flipping the value, rather than setting it to true, makes every call change the state,
        // even repeated ones.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
