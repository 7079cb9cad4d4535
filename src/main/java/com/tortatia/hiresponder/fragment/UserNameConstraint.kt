/*
 * A constraint block that centers an element horizontally within the parent and places its top
 * 10dp below the user name reference.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UserNameConstraint(
    private val userName: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(userName.bottom, 10.dp)
    }
}
