/*
 * A stateless constraint block that places an element 63dp below the parent's top and centers it
 * horizontally; as an object, one instance serves every call site.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object HomeTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 63.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
