/*
 * Supplies a reusable ConstraintLayout constraint that centers an element horizontally and places
 * it somewhat above the parent's vertical middle.
 */
package com.tortatia.hiresponder.widget

import androidx.constraintlayout.compose.ConstrainScope

object BottomCenterConstraint{
    val bottomCenterConstraint: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        verticalBias = 0.38f
    }
}
