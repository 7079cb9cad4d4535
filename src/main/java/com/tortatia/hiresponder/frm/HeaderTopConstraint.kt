/*
 * Pins an item 63dp below the parent's top and centers it horizontally; because this is an object,
 * one shared instance serves every use.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object HeaderTopConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, 63.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
