/*
 * A constraint block that places an element 13dp below the header image reference and centers it
 * horizontally between the parent's start and end.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeaderImgBelowConstraint(
    private val headerImg: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(headerImg.bottom, 13.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
