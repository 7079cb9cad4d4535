/*
 * Draws the empty-search placeholder inside a caller's ConstraintLayout scope: an image with a
 * message naming the search term, placed by BottomCenterConstraint. It resets the scope before
 * creating its reference. It also compares the scope's helpersHashCode before and after, so
 * onHelpersChanged runs after the frame is applied whenever the constraint helpers differ.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tortatia.hiresponder.R

@Composable
fun EmptySearchContent(contentTracker: MutableState<Unit>, scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit, search:String){
    contentTracker.value = Unit
    val helpersHashCode = scope.helpersHashCode
    // Clearing the scope's earlier references and helpers lets createRef start from a clean scope
    // on each recomposition.
    scope.reset()
    val ra = scope.createRef()
    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = with(scope) {
            Modifier
                .size(240.dp, 215.dp)
                .constrainAs(ra, BottomCenterConstraint.bottomCenterConstraint)
        }
    ) {
        Image(
            painter = painterResource(id = R.mipmap.empty_search),
            contentDescription = null,
            modifier = Modifier.size(240.dp, 215.dp)
        )
        // The message embeds the search value inside fixed text split across two lines.
        Text(
            text = "当前关键词「${search}」未收录\n平台将尽快收录！",
            color = colorResource(R.color.gray_b4b4b4),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
    // Notify once the composition is applied if the constraint helpers changed
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
