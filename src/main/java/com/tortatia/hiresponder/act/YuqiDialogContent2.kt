/*
 * Draws the tone-choice panel: a title row with a close button above a fixed three-column grid of
 * options. The grid items come from HuaSuListGridLambda, which gets the act, the column scope and
 * the same visible state that the close button clears. The panel's appearance is controlled only
 * by that state, which the caller observes.
 */
package com.tortatia.hiresponder.act

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R

// 帮回语气选择弹窗的内容，点击关闭按钮时将 visible 置为 false
class YuqiDialogContent2(private val act: HuaSuListAct, private val visible: MutableState<Boolean>) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Only the top corners are rounded, giving the panel a sheet shape. Its children stack
        // from the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.pink_F5F4FA), RoundedCornerShape(
                        topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                    )
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // SpaceBetween spreads the three children across the row: the placeholder on the left,
            // the title between, and the close box on the right.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                //空盒子占位，与右侧关闭按钮对称
                Box(modifier = Modifier.padding(16.dp))
                Text(
                    text = "选择帮回语气",
                    color = colorResource(R.color.black_191921),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
                // Padding comes before clickable, so the tap area is only the inner 20dp icon and
                // not the 16dp margin around it.
                Box(modifier = Modifier
                    .padding(16.dp)
                    .clickable {
                        // Closing only writes false to the shared state. Hiding the panel depends
                        // on whoever reads this state.
                        visible.value = false
                    }
                ) {
                    Image(painter = painterResource(R.mipmap.close_x_gray), contentDescription = "disClick",
                        modifier = Modifier.size(20.dp))
                }
            }
            // The grid has three fixed columns and scrolling is turned off, so items that do not
            // fit cannot be scrolled into view. This ColumnScope and visible are handed to the
            // content builder.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                content = HuaSuListGridLambda(act, this, visible),
                modifier =
                Modifier
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 18.dp)
                    .fillMaxWidth()
                    ,
                horizontalArrangement = Arrangement.SpaceAround,
                userScrollEnabled = false
            )

        }
    }
}
