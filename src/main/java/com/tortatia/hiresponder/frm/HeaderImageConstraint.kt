/*
 * Places an item 13dp below the given header image and centers it horizontally by linking both its
 * start and end to the parent.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeaderImageConstraint(private val headerImg:ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(headerImg.bottom, 13.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
