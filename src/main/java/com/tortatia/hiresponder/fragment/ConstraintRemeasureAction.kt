/*
 * Forces a constraint layout to measure again by flipping a Boolean state, which Compose sees as a
 * change for any reader, and by marking the constraint set dirty.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintRemeasureAction(private val remeasureRequesterState:MutableState<Boolean>,
                                private val constraintSet: ConstraintSetForInlineDsl):
    ()->Unit{

   override fun invoke(){
        // Toggling (true to false, false to true) guarantees a new value on every call.
        remeasureRequesterState.value=!remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
