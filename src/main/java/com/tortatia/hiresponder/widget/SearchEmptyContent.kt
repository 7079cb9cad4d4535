/*
 * ConstraintLayout content lambda that shows the empty-search placeholder: an image with a centred
 * message naming the search term, positioned by ConstrainToParent. Each composition writes
 * contentTracker, resets the scope and creates its single reference again. It also reads the
 * scope's helpers hash before and after building the content. onHelpersChanged is scheduled only
 * when that hash differs.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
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

class SearchEmptyContent(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val search: String
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing changed since the last composition: let the composer skip this group.
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Writing Unit to the shared state records that this content was composed again, for
        // anything that reads contentTracker.
        contentTracker.value = Unit
        // Read before reset so the comparison below can tell whether building this content changed
        // the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier references so createRef starts afresh on every composition instead of
        // piling up references.
        scope.reset()
        val constrainRef = scope.createRef()
        val constrainTarget = scope.constrainAs(
            Modifier.size(240.dp, 215.dp),
            constrainRef,
            ConstrainToParent
        )
        // BottomCenter stacks the message over the lower part of the 240x215 image, which is the
        // same size as the Box.
        Box(
            modifier = constrainTarget,
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painter = painterResource(R.mipmap.empty_search),
                contentDescription = null,
                modifier = Modifier.size(240.dp, 215.dp)
            )
            Text(
                text = "当前关键词「$search」未收录\n平台将尽快收录！",
                color = colorResource(R.color.gray_b4b4b4),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // SideEffect defers the callback until the composition is applied, so layout state is not
        // changed while composition is still running.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
