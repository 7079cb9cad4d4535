/*
 * Places an element 30 dp in from vipbg's start, vertically between vipbg's top and viptx2's top.
 * The 30 dp matches VipBgConstraints' start inset.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class VipTitleConstraints(private val vipbg: ConstrainedLayoutReference, private val viptx2: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(vipbg.top)
        scope.start.linkTo(vipbg.start, margin = 30.dp)
        scope.bottom.linkTo(viptx2.top)
    }
}
