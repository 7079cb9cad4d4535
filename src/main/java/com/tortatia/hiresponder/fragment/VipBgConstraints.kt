/*
 * Constraint block that places an element 30 dp in from vipbg's start. Vertically it spans from
 * the bottom of vipTqTx to the bottom of vipbg.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class VipBgConstraints(private val vipbg: ConstrainedLayoutReference, private val vipTqTx: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(vipbg.start, margin = 30.dp)
        // Both vertical ends are linked with no bias set, so the element sits centred in that
        // span.
        scope.top.linkTo(vipTqTx.bottom, 0.dp, 0.dp)
        scope.bottom.linkTo(vipbg.bottom, 0.dp, 0.dp)
    }
}
