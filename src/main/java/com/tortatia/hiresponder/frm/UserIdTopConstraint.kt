/*
 * Constraint block for a ConstraintLayout child that links the child's top edge to the bottom of
 * the userIdRow reference with a 24dp margin.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class UserIdTopConstraint constructor(private val userIdRow: ConstrainedLayoutReference) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) {
        scope.top.linkTo(userIdRow.bottom, margin = 24.dp)
    }
}
