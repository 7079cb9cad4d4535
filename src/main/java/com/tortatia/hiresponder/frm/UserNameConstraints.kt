/*
 * Constraint block that centres an element horizontally within its parent and places its top 10dp
 * below the bottom of the userName reference.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UserNameConstraints(
    val userName: ConstrainedLayoutReference
):(ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(userName.bottom, margin = 10.dp)
    }
}
