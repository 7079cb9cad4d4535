/*
 * Places an item 25dp in from the parent's end and centers it vertically on vipbg by linking its
 * top and bottom to vipbg's.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class VipBgEndConstraint(private val vipbg:ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end, 25.dp)
            top.linkTo(vipbg.top)
            bottom.linkTo(vipbg.bottom)
        }
    }
}
