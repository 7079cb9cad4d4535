/*
 * A constraint block that sets only the top edge, 24dp below the user ID row reference, and leaves
 * horizontal placement to other constraints.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UserIdRowConstraint(
    private val userIdRow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(userIdRow.bottom, 24.dp)
    }
}
