/*
 * Places an item 30dp from vipbg's start and centers it vertically in the span between the bottom
 * of vipTqTx and the bottom of vipbg.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class VipBgStartConstraint(private val vipbg:ConstrainedLayoutReference,val vipTqTx:ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(vipbg.start, 30.dp)
            top.linkTo(vipTqTx.bottom)
            bottom.linkTo(vipbg.bottom)
        }
    }
}
