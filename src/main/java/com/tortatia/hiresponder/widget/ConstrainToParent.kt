/*
 * Constraint block that pins an element to all four parent edges and then moves it above the
 * vertical centre.
 */
package com.tortatia.hiresponder.widget

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParent : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // With 0 at the top and 1 at the bottom, 0.38 places the element 38% down the free
        // vertical space.
        constrainScope.verticalBias = 0.38f
    }
}
