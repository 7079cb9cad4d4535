/*
 * Pins an element 25 dp from the parent's end. Linking its top and bottom to vipbg's top and
 * bottom centres it vertically on vipbg.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class VipEndConstraints(private val vipbg: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, margin = 25.dp)
        scope.top.linkTo(vipbg.top)
        scope.bottom.linkTo(vipbg.bottom)
    }
}
